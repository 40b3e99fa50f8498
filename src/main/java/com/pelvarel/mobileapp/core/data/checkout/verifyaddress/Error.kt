/*
 * Serializable error entry whose code, message and subject have no defaults, so decoding fails
 * when any field is missing.
 */
package com.pelvarel.mobileapp.core.data.checkout.verifyaddress

import kotlinx.serialization.Serializable

@Serializable
data class Error(
    val code: Int,
    val message: String,
    val subject: String
)
