/*
 * Models a serializable and parcelable address from a response, and turns it, with an optional
 * cart item, into a Store entity.
 */
package com.pelvarel.mobileapp.core.data.bag.model.addtobag.response

import android.os.Parcelable
import com.pelvarel.mobileapp.core.database.entity.Store
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Null address fields become empty strings and both coordinates are 0.0; the flag before the
 * description is true only when the cart item's fulfillmentType is SHIP_TO_STORE, and the
 * description comes from the first delivery mode whose selected is true, so a null cart item gives
 * false and a null description.
 */
fun Address.toCartPickUpStore(cartItem: CartItem?): Store? = Store(
    this.addressId ?: "",
    0.0,
    0.0,
    this.firstName ?: "",
    this.formattedAddress ?: "",
    this.phone ?: "",
    "",
    "Open",
    true,
    true,
    "",
    "",
    cartItem?.fulfillmentType == "SHIP_TO_STORE",
    cartItem?.deliveryModes?.firstOrNull { deliveryMode ->
        deliveryMode.selected == true
    }?.description
)

/**
 * Parcelize generates the Parcelable code, and every field defaults to null.
 */
@Parcelize
@Serializable
data class Address(
    val addressId: String? = null,
    val addressType: String? = null,
    val city: String? = null,
    val countryIsocode: String? = null,
    val firstName: String? = null,
    val formattedAddress: String? = null,
    val isBilling: Boolean? = null,
    val isShipping: Boolean? = null,
    val line1: String? = null,
    val line2: String? = null,
    val line3: String? = null,
    val orderPricing: Boolean? = null,
    val phone: String? = null,
    val postalCode: String? = null,
    val regionIsocodeShort: String? = null,
    val residential: Boolean? = null,
    val saveInAddressBook: Boolean? = null,
    val setAsDefaultBilling: Boolean? = null,
    val setAsDefaultShipping: Boolean? = null
) : Parcelable
