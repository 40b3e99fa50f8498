/*
 * Singleton provider returning 16 dp converted to pixels through the dpToPx extension.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

internal object SixteenDpProvider : () -> Int {
    override operator fun invoke(): Int {
        return 16.dpToPx
    }
}
