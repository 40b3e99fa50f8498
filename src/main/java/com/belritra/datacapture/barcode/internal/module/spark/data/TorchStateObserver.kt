/*
 * Property delegate for a nullable TorchState that starts at null; ObservableProperty stores each
 * new value, then afterChange throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.core.source.TorchState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TorchStateObserver protected constructor() : ObservableProperty<TorchState?>(initialValue = null) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: TorchState?,
        newValue: TorchState?
    ) {
        throw NullPointerException()
    }

}
