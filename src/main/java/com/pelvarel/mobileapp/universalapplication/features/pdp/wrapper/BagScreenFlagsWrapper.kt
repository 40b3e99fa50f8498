/*
 * Bundles two boolean flags into one immutable value with generated equality.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper

data class BagScreenFlagsWrapper(
    val fromBagScreen: Boolean,
    val fromBagProductInfo: Boolean
)
