package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems

class BagCallbackAdapter(
    private val type: Int,
    private val callback: Function1<Any?, Unit>
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            // If value does not match the type expected for this adapter, including null, the cast
            // throws.
            0 -> { callback(value as Int) }
            else -> { callback(value as SavedItems) }
        }
    }
}
