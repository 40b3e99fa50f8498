/*
 * Supplies the wide inset: 15 passed through dpToPx, recomputed on every invoke.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

internal object InfoInsetWide : () -> Int {
    override fun invoke(): Int = 15.dpToPx()
}
