/*
 * Serializable wrapper that decodes a list of Error entries from an "errors" field.
 */
package com.pelvarel.mobileapp.core.data.checkout.verifyaddress

import kotlinx.serialization.Serializable

@Serializable
data class Errors(
    val errors: List<Error>
)
