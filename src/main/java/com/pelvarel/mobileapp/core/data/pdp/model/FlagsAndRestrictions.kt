/*
 * Holds product flags as booleans for kotlinx.serialization; every flag defaults to false, so JSON
 * that leaves out any flag still decodes, with that flag treated as off.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

/**
 * By default kotlinx.serialization does not encode properties left at their defaults, so false
 * flags can be missing from output.
 */
@Serializable
data class FlagsAndRestrictions(
    val defaultStyle: Boolean = false,
    val newProduct: Boolean = false,
    val saleProduct: Boolean = false,
    val excludedFromDiscount: Boolean = false,
    val mapEnabled: Boolean = false,
    val freeShipping: Boolean = false,
    val recaptchaOn: Boolean = false,
    val shipToAndFromStore: Boolean = false,
    val hasShippingRestrictions: Boolean = false,
)
