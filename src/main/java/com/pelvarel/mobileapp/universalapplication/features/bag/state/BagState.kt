/*
 * Sealed hierarchy of bag screen states, including a serializable error response.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.state

import kotlinx.serialization.Serializable

sealed class BagState{
    data object Initial: BagState()
    data object Loading: BagState()
    data object Error: BagState()
    data object Success: BagState()

    @Serializable
    data class ErrorApiResponse(val errors: List<Error>?) :  BagState() {
        /**
         * A no-argument instance has null errors.
         */
        constructor() : this(null)

        /**
         * Every field has a default, so missing fields decode to it.
         */
        @Serializable
        data class Error(
            val message: String = "",
            val reason: String = "",
            val code: Int = 0,
            val type: String = "",
            val details: String = ""
        )
    }
}
