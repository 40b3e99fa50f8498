package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

// Runs when the address request completes, whether it succeeded or failed.
internal fun ShippingAddressViewModel.addCheckoutAddressCommonData() {
    // This flag lives in commonData, outside this screen's state.
    commonData.setCartUpdated(true)
}
