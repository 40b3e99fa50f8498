package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentEmailCallBack

// Forwards a value to one of the EnrollmentEmailCallBack handlers, chosen by action
class EnrollmentEmailCallbackAdapter(
    private val callback: EnrollmentEmailCallBack,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Action 0 expects a Boolean and any other action a String. A null or mismatched value
        // throws on the cast.
        when (action) {
            0 -> callback.onChecked(value as Boolean)
            else -> callback.setEmail(value as String)
        }
    }
}
