/*
 * Returns 110 dp converted to pixels by dpToPx, computed again on each call.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

private object Width110DpProvider : () -> Float {

    override fun invoke() = dpToPx(110f)
}
