/*
 * Joins the non-blank address parts into one display string: address lines and city are
 * title-cased and each is followed by ", ", then comes the short region code plus a space, then
 * the postal code. With no postal code the result ends in that trailing space, and all-blank input
 * gives an empty string.
 */
package com.pelvarel.mobileapp.universalapplication.common

import com.pelvarel.mobileapp.core.common.toTitleCase
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress

fun CartAddress.formatAddress(): String {
    val address = StringBuilder()
    if (!line1.isNullOrBlank()) {
        address.append(line1?.toTitleCase() + ", ")
    }
    if (!line2.isNullOrBlank()) {
        address.append(line2?.toTitleCase() + ", ")
    }
    if (!line3.isNullOrBlank()) {
        address.append(line3?.toTitleCase() + ", ")
    }
    if (!city.isNullOrBlank()) {
        address.append(city?.toTitleCase() + ", ")
    }
    if (!regionIsocodeShort.isNullOrBlank()) {
        address.append(regionIsocodeShort + " ")
    }
    if (!postalCode.isNullOrBlank()) {
        address.append(postalCode)
    }
    return address.toString()
}
