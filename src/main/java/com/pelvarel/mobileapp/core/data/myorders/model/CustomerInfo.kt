/*
 * Serializable customer details; each field defaults to null, so a missing key decodes as null.
 */
package com.pelvarel.mobileapp.core.data.myorders.model

import kotlinx.serialization.Serializable

@Serializable
class CustomerInfo(
    val customerNumber: String? = null,
    val name: String? = null,
    val email: String? = null,
)
