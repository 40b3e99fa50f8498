/*
 * Delegate for an info annotation's body list; after each assignment ObservableProperty passes the
 * previous and new lists to afterChange.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationBodyComponent
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class BodyObservable(
    initialValue: List<BarcodeCheckInfoAnnotationBodyComponent>
) : ObservableProperty<List<BarcodeCheckInfoAnnotationBodyComponent>>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: List<BarcodeCheckInfoAnnotationBodyComponent>, newValue: List<BarcodeCheckInfoAnnotationBodyComponent>) {
        // List inequality compares elements in order, so a new list with equal elements is not
        // counted as a change.
        if (oldValue != newValue) {
        }
    }
}
