/*
 * Supplies the small shutter button size: 130 dp passed through dpToPx, computed again on every
 * invoke.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.shutterbutton

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

internal object ShutterButtonSmallSize : () -> Int {

    override fun invoke(): Int {
        return 130.dpToPx
    }
}
