/*
 * Supplies the small inset: 8 passed through dpToPx, recomputed on every invoke.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

internal object InfoInsetSmall : () -> Int {
    override fun invoke(): Int = 8.dpToPx()
}
