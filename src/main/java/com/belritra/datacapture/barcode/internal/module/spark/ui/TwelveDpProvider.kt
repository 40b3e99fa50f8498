/*
 * Returns 12 dp converted to pixels by dpToPx, computed again on each call.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

private object TwelveDpProvider : () -> Float {

    override fun invoke() = dpToPx(12f)
}
