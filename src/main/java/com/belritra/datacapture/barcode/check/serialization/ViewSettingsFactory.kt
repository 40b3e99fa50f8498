/*
 * Factory lambda that returns a new view settings object, built with the no-argument constructor,
 * on every invoke.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.barcode.check.ui.BarcodeCheckViewSettings

class ViewSettingsFactory protected constructor() : () -> Any {

    override fun invoke(): Any {
        val barcodeCheckViewSettings = BarcodeCheckViewSettings()
        return barcodeCheckViewSettings
    }
}
