/*
 * Serializable bag user whose fields all default to null, so missing keys still decode.
 */
package com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val id: String? = null,
    val type: String? = null,
    val email: String? = null
)
