/*
 * Takes an error from setting a default address and does nothing with it.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

internal fun ignoreSetDefaultAddressError(error: Throwable) {
}
