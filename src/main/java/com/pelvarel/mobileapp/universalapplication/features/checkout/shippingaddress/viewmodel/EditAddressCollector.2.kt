package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

/**
 * The Unit result carries nothing, so each emission only sets edit mode on.
 */
internal suspend fun ShippingAddressViewModel.editAddressCollector(result: Unit) {
    setState { onUpdateEditModeStatus(state.value, true) }
}
