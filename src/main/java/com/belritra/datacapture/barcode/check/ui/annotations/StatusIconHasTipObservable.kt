/*
 * Module-internal delegate for a status icon's tip flag; each assignment is stored, then
 * afterChange gets both values.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StatusIconHasTipObservable(initialValue: Boolean) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
        }
    }
}
