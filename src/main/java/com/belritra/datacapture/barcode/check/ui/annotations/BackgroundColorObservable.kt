/*
 * Delegate for an Int color property: ObservableProperty stores every assignment, then passes the
 * old and new values to afterChange.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BackgroundColorObservable(initialValue: Int) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue != newValue) {
        }
    }
}
