/*
 * Delegate for a nullable header property; ObservableProperty stores each assignment, then hands
 * the old and new header to afterChange.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationHeader
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class HeaderObservable(
    initialValue: BarcodeCheckInfoAnnotationHeader?
) : ObservableProperty<BarcodeCheckInfoAnnotationHeader?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: BarcodeCheckInfoAnnotationHeader?, newValue: BarcodeCheckInfoAnnotationHeader?) {
        // The != operator is null-safe: null to null is no change, while null to a header, or the
        // reverse, is one.
        if (oldValue != newValue) {
        }
    }
}
