/*
 * Supplies the large margin: 20 passed through dpToPx, recomputed on every invoke.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

internal object InfoMarginLarge : () -> Int {
    override fun invoke(): Int = 20.dpToPx()
}
