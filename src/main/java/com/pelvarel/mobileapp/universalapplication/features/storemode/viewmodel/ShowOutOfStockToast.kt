/*
 * Emits true on the view model's event flow to request the out-of-stock toast.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

private suspend fun StoreModePdpViewModel.showOutOfStockToast() {
    mutableEventFlow.emit(true)
}
