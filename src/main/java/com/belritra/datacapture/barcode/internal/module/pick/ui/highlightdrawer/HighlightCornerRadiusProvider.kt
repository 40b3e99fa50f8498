/*
 * Object function returning 8 passed through toPixelsInt and then converted to Float on each call.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer

import com.belritra.datacapture.core.internal.sdk.utils.toPixelsInt

internal object HighlightCornerRadiusProvider : () -> Any {

    override operator fun invoke() = 8.toPixelsInt.toFloat()
}
