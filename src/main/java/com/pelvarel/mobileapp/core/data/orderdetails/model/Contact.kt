package com.pelvarel.mobileapp.core.data.orderdetails.model

import kotlinx.serialization.Serializable

/**
 * A name and postal address of an order: a ship-to address, the bill contact or a line item's
 * address. Every field may be absent.
 */
@Serializable
data class Contact(
    val firstName: String? = null,
    val lastName: String? = null,
    val street1: String? = null,
    val street2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
)
