/*
 * Adapts one class to both text-field callbacks: kind 0 forwards a Boolean to onFocusChange, and
 * any other kind forwards a String to onValueChange.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import com.pelvarel.mobileapp.universalapplication.features.pdp.GiftEditTextParams

class GiftEditTextCallback(
    val params: GiftEditTextParams,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> params.onFocusChange.invoke(p1 as Boolean)
            else -> params.onValueChange.invoke(p1 as String)
        }
    }
}
