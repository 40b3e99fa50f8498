/*
 * Object function returning 16 passed through toPixelsInt and then converted to Float on each
 * call.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer

import com.belritra.datacapture.core.internal.sdk.utils.toPixelsInt

internal object HighlightStrokeWidthProvider : () -> Any {

    override operator fun invoke() = 16.toPixelsInt.toFloat()
}
