/*
 * Supplies a fixed stroke width, dpToPx applied to the Float 4.0f, returned as a Float.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

internal object StatusIconStrokeWidthProvider : () -> Any? {
    override fun invoke(): Any? {
        return 4.0f.dpToPx()
    }
}
