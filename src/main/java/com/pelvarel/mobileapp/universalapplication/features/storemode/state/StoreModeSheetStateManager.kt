/*
 * Keeps two app-wide flags in one singleton: whether the store-mode sheet is open and whether an
 * alert is visible. Each starts false, is read as a StateFlow and is written only through its
 * setter. Setting a flag to its current value emits nothing, because StateFlow skips equal values.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.state

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class StoreModeSheetStateManager @Inject constructor() {
    private val _sheetOpen = MutableStateFlow(false)
    val sheetOpen: StateFlow<Boolean> = _sheetOpen

    fun setSheetOpen(isOpen: Boolean) {
        _sheetOpen.value = isOpen
    }

    private val _alertVisible = MutableStateFlow(false)
    val alertVisible: StateFlow<Boolean> = _alertVisible

    fun setAlertVisible(isVisible: Boolean) {
        _alertVisible.value = isVisible
    }
}
