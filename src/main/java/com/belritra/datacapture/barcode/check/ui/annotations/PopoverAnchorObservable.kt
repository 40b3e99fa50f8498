/*
 * Module-internal delegate for a popover annotation's anchor; ObservableProperty stores every
 * assigned anchor before calling afterChange with both values.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.popover.BarcodeCheckPopoverAnnotationAnchor
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PopoverAnchorObservable(
    initialValue: BarcodeCheckPopoverAnnotationAnchor
) : ObservableProperty<BarcodeCheckPopoverAnnotationAnchor>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: BarcodeCheckPopoverAnnotationAnchor,
        newValue: BarcodeCheckPopoverAnnotationAnchor
    ) {
        // Enum constants compare by identity, so setting the anchor it already holds is not
        // counted as a change.
        if (oldValue != newValue) {
        }
    }
}
