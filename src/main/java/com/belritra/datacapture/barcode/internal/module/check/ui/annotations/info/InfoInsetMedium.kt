/*
 * Supplies the medium inset: 9 passed through dpToPx, recomputed on every invoke.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

internal object InfoInsetMedium : () -> Int {
    override fun invoke(): Int = 9.dpToPx()
}
