/*
 * Holds one serializable address record: contact details, street lines, postal and town data, a
 * nested Country and Region, and flags for billing, shipping, defaults and address-book
 * visibility.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when any key is absent and leaves that
 * property null.
 */
@Serializable
data class AdditionalAddress(
    val billingAddress: Boolean?=null,
    val email: String?=null,
    val country: Country?=null,
    val firstName: String?=null,
    val formattedAddress: String?=null,
    val id: String?=null,
    val isFPO: Boolean?=null,
    val lastName: String?=null,
    val line1: String?=null,
    val line2: String?=null,
    val phone: String?=null,
    val postalCode: String?=null,
    val recordType: String?=null,
    val region: Region?=null,
    val setAsDefaultBilling: Boolean?=null,
    val setAsDefaultShipping: Boolean?=null,
    val shippingAddress: Boolean?=null,
    val state: String?=null,
    val town: String?=null,
    val visibleInAddressBook: Boolean?=null,
    val residential:Boolean?=null
)
