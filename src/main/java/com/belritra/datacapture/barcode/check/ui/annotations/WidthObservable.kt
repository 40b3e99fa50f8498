/*
 * Delegate for an info annotation's width preset; ObservableProperty stores each assigned preset,
 * then passes the old and new ones to afterChange.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class WidthObservable(
    initialValue: BarcodeCheckInfoAnnotationWidthPreset
) : ObservableProperty<BarcodeCheckInfoAnnotationWidthPreset>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: BarcodeCheckInfoAnnotationWidthPreset, newValue: BarcodeCheckInfoAnnotationWidthPreset) {
        // Presets are enum constants compared by identity, so re-assigning the same preset is not
        // counted as a change.
        if (oldValue != newValue) {
        }
    }
}
