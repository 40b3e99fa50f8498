/*
 * Acts as a property delegate for a nullable CameraPosition that starts as null;
 * ObservableProperty stores each new value and then calls afterChange, which throws
 * NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.core.source.CameraPosition
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CameraPositionObserver protected constructor() :
    ObservableProperty<CameraPosition?>(initialValue = null) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: CameraPosition?,
        newValue: CameraPosition?
    ) {
        throw NullPointerException()
    }

}
