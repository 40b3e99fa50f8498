package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel

/**
 * Bridge lambdas of the store mode PDP. Each kind captures the ViewModel and delegates
 * one call; dispatch via `when (kind)`.
 *  - kind 0: `(firstName, firstNameErrorMsg) -> Unit`.
 *  - kind 1: `(SizeInfoUI, Boolean) -> Unit`, the size selection.
 */
class StoreModePdpCallback(
    val vm: StoreModePdpViewModel,
    val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * Kind 0 needs two non-null Strings. Any other kind casts o to SizeInfoUI and never reads o1.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> vm.onFirstNameChanged(o as String, o1 as String)
            else -> vm.onSizeSelected(o as SizeInfoUI)
        }
        return Unit
    }
}
