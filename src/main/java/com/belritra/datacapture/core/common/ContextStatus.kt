package com.belritra.datacapture.core.common

/** The state of a data capture context: a code, its message and whether the context can capture. */
class ContextStatus(val message: String, val code: Int, val isValid: Boolean) {

    override fun toString(): String = "ContextStatus(code=$code, message=$message, isValid=$isValid)"

    companion object {
        const val SUCCESS_CODE: Int = 1

        /** The licence key was not verified: no licence validation is available to this context. */
        const val LICENSE_KEY_NOT_VERIFIED_CODE: Int = 2

        @JvmStatic
        fun success(): ContextStatus = ContextStatus("", SUCCESS_CODE, true)

        @JvmStatic
        fun licenseKeyNotVerified(): ContextStatus =
            ContextStatus("The license key could not be verified.", LICENSE_KEY_NOT_VERIFIED_CODE, false)

        /** Whether [code] is one of the error codes a status here can carry. */
        @JvmStatic
        fun isKnownErrorCode(code: Int): Boolean = code == LICENSE_KEY_NOT_VERIFIED_CODE
    }
}
