/*
 * Boolean? delegate starting at null whose afterChange throws NullPointerException whenever a
 * write changes the value; rewriting an equal value passes.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class BooleanChangeProperty protected constructor() : ObservableProperty<Boolean?>(null) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean?, newValue: Boolean?) {
        if (oldValue != newValue) {
            // A null newValue fails at the !! here, before the explicit throw.
            newValue!!::class.java
            throw NullPointerException()
        }
    }
}
