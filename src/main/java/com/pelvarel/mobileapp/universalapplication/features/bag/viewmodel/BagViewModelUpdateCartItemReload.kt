/*
 * Calls loadUpdatedCart and nothing else, so any reload behaviour lives there.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

internal inline fun BagViewModel.reloadCartAfterError() {
    loadUpdatedCart()
}
