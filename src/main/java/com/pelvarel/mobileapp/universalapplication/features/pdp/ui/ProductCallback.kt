/*
 * Pairs the edit-store handler, which takes an optional string, with the add-to-bag handler.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

data class ProductCallback(val onEditStore: (String?) -> Unit, val onAddToBagClick: () -> Unit)
