/*
 * Observable delegate over a nullable Int that acts in afterChange only when the new value differs
 * from the old one. Assigning the same value again, including null over null, has no effect.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

private class MiniPreviewSizeProperty(
    initialValue: Int
) : ObservableProperty<Int?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
        if (oldValue != newValue) {
            TODO()
        }
    }
}
