/*
 * Acts as the delegate for an info-annotation anchor property: ObservableProperty stores each
 * assigned anchor and then calls afterChange with the old and new values.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationAnchor
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AnchorObservable(
    initialValue: BarcodeCheckInfoAnnotationAnchor
) : ObservableProperty<BarcodeCheckInfoAnnotationAnchor>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: BarcodeCheckInfoAnnotationAnchor, newValue: BarcodeCheckInfoAnnotationAnchor) {
        // Enum constants compare by identity, so re-assigning the same anchor is not counted as a
        // change.
        if (oldValue != newValue) {
        }
    }
}
