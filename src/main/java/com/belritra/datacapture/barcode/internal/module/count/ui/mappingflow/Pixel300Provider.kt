/*
 * Supplies 300 dp as pixels, converting through dpToPx on every invoke.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

object Pixel300Provider : () -> Int {
    override fun invoke(): Int = 300.dpToPx()
}
