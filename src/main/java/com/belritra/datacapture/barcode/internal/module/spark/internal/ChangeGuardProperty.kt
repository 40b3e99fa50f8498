/*
 * Nullable observable delegate that starts at null; afterChange runs only after the new value is
 * already stored.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ChangeGuardProperty<T> protected constructor() : ObservableProperty<T?>(null) {

    // Any change to a different value fails.
    override fun afterChange(property: KProperty<*>, oldValue: T?, newValue: T?) {
        // Uses equals, so assigning an equal but distinct instance passes.
        if (newValue != oldValue) throw NullPointerException()
    }
}
