/*
 * Property delegate that holds a nullable body element row data holder, starting at null.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckBodyElementRowDataHolder
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class BodyElementRowDataHolderObserver :
    ObservableProperty<BarcodeCheckBodyElementRowDataHolder?>(null) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: BarcodeCheckBodyElementRowDataHolder?,
        newValue: BarcodeCheckBodyElementRowDataHolder?
    ) {
        // ObservableProperty stores the new value before afterChange runs, so a throwing change
        // still keeps it. Equal values, such as null replaced by null, return quietly.
        if (oldValue == newValue) return

        // Any actual change fails with a NullPointerException.
        throw NullPointerException()
    }
}
