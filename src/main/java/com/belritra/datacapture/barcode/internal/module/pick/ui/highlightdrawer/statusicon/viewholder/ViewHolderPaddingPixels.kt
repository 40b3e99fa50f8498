/*
 * Supplies 4 dp converted by dpToPx; the conversion runs again on every invoke instead of being
 * cached.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.viewholder

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

internal object ViewHolderPaddingPixels : () -> Int {
    override fun invoke(): Int = 4.dpToPx()
}
