/*
 * Delegate for the whole-annotation tappable flag; each assignment is stored, then afterChange
 * receives the old and new Boolean.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class IsEntireAnnotationTappableObservable(initialValue: Boolean) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
        }
    }
}
