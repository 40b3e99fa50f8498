/*
 * Forwards a text value to a FirstLastNameCallback. Entry 0 goes to setFirstName, and any other
 * entry goes to setLastName.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import com.pelvarel.mobileapp.core.data.enrollment.callback.FirstLastNameCallback

class FirstLastNameCallbackForwarder(
    val callback: FirstLastNameCallback,
    val entry: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        when (entry) {
            0 -> {
                callback.setFirstName(it)
            }

            else -> {
                callback.setLastName(it)
            }
        }
    }
}
