/*
 * Computes a left offset from CheckInfoFrameLayout.secondary, recalculated on every invoke.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

internal object InfoLeftOffset : () -> Int {
    /**
     * The trailing 2 is added unconverted: for example, 30 - 3 + 2 = 29.
     */
    override fun invoke(): Int =
        CheckInfoFrameLayout.secondary - 1.dpToPx() + 2
}
