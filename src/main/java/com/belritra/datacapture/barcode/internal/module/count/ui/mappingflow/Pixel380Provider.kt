/*
 * Supplies 380 dp as pixels, converting through dpToPx on every invoke.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

object Pixel380Provider : () -> Int {
    override fun invoke(): Int = 380.dpToPx()
}
