/*
 * Public settings object that creates a fresh native settings instance and wraps it in its proxy
 * adapter at construction.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings

class BarcodeCheckSettings : BarcodeCheckSettingsProxy {

    internal val settingsAdapter: BarcodeCheckSettingsProxyAdapter =
        BarcodeCheckSettingsProxyAdapter(NativeBarcodeCheckSettings.create())

    companion object
}
