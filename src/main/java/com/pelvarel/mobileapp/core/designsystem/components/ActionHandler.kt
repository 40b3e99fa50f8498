/*
 * Wraps a no-argument action as a one-argument function, where kind chooses which argument type is
 * checked and what the call returns.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.text.KeyboardActionScope
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.onSavedShippingAddressToggle
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.onAddShippingAddressToggle
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.onEditPersonInfoToggle

class ActionHandler(val kind: Int, val action: () -> Unit) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? = when (kind) {
        // Each cast throws if the argument has another type, and only kinds 4 and 6 also accept
        // null.
        0 -> { value as KeyboardActionScope; action(); Unit }
        // Kinds 1 to 3 pass the action and the Boolean to a toggle helper and return its result,
        // while the other kinds return Unit.
        1 -> { value as Boolean; onSavedShippingAddressToggle(action, value) }
        2 -> { value as Boolean; onAddShippingAddressToggle(action, value) }
        3 -> { value as Boolean; onEditPersonInfoToggle(action, value) }
        4 -> { value as Throwable?; action(); Unit }
        5 -> { value as Boolean; action(); Unit }
        6 -> { value as String?; action(); Unit }
        7 -> { value as Boolean; action(); Unit }
        else -> { value!!; action() }
    }
}
