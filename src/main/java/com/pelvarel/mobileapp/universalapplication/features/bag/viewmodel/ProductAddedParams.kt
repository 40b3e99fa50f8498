/*
 * Records whether a bag quantity increased and the last chosen quantity.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

data class ProductAddedParams(
    val isIncreasedQuantity: Boolean,
    val lastSelectedQuantityValue: Int,
)
