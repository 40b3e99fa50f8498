/*
 * Delegate for a Boolean tip flag; every assignment is stored, then afterChange gets the old and
 * new flag.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class HasTipObservable(initialValue: Boolean) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
        }
    }
}
