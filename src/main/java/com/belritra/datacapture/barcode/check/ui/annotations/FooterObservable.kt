/*
 * Delegate for a nullable footer property; ObservableProperty stores each assignment, then hands
 * the old and new footer to afterChange.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationFooter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FooterObservable(
    initialValue: BarcodeCheckInfoAnnotationFooter?
) : ObservableProperty<BarcodeCheckInfoAnnotationFooter?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: BarcodeCheckInfoAnnotationFooter?, newValue: BarcodeCheckInfoAnnotationFooter?) {
        // The != operator is null-safe: null to null is no change, while null to a footer, or the
        // reverse, is one.
        if (oldValue != newValue) {
        }
    }
}
