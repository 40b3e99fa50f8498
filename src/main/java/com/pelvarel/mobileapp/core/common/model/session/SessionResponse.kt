/*
 * Session response wrapping optional Data and a nullable success flag.
 */
package com.pelvarel.mobileapp.core.common.model.session

import kotlinx.serialization.Serializable

@Serializable
data class SessionResponse(
    val data: Data? = null,
    val success: Boolean? = null,

)
