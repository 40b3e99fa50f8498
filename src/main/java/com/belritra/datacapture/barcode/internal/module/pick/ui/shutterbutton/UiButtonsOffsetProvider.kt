/*
 * Exposes the default offset for the UI buttons as a no-argument function, forwarding each call to
 * NativeBarcodePickViewSettingsDefaults.uiButtonsOffset() so callers can hold it as a plain
 * supplier.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.shutterbutton

import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewSettingsDefaults
import com.belritra.datacapture.core.common.geometry.FloatWithUnit

internal object UiButtonsOffsetProvider : () -> FloatWithUnit {

    override fun invoke(): FloatWithUnit {
        return NativeBarcodePickViewSettingsDefaults.uiButtonsOffset()
    }
}
