/*
 * Object function returning the value 16 converted through toPixelsInt on each call.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui

import com.belritra.datacapture.core.internal.sdk.utils.toPixelsInt

internal object PickOverlayPaddingProvider : () -> Any {

    override operator fun invoke() = 16.toPixelsInt
}
