/*
 * Supplies the large shutter button size: 230 dp passed through dpToPx, computed again on every
 * invoke.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.shutterbutton

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

internal object ShutterButtonLargeSize : () -> Int {

    override fun invoke(): Int {
        return 230.dpToPx
    }
}
