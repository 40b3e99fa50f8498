/*
 * Supplies a fixed corner radius, dpToPx applied to the Float 4.5f. It is a Float, not an Int.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

internal object StatusIconCornerRadiusProvider : () -> Any? {
    override fun invoke(): Any? {
        return 4.5f.dpToPx()
    }
}
