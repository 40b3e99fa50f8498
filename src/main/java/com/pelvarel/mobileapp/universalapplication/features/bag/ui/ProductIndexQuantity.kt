/*
 * Immutable pair of a product position and its Long quantity.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

data class ProductIndexQuantity(val index: Int, val quantity: Long)
