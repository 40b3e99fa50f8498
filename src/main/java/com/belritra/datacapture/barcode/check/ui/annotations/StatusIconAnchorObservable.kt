/*
 * Delegate for a status-icon annotation's anchor; ObservableProperty keeps the newly assigned
 * anchor, then calls afterChange with the old and new constants.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.statusicon.BarcodeCheckStatusIconAnnotationAnchor
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StatusIconAnchorObservable(
    initialValue: BarcodeCheckStatusIconAnnotationAnchor
) : ObservableProperty<BarcodeCheckStatusIconAnnotationAnchor>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: BarcodeCheckStatusIconAnnotationAnchor, newValue: BarcodeCheckStatusIconAnnotationAnchor) {
        // Enum constants compare by identity, so re-assigning the current anchor is not counted as
        // a change.
        if (oldValue != newValue) {
        }
    }
}
