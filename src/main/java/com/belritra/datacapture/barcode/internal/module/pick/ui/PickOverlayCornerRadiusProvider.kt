/*
 * Object function returning the value 24f converted through toPixels on each call.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui

import com.belritra.datacapture.core.internal.sdk.utils.toPixels

internal object PickOverlayCornerRadiusProvider : () -> Any {

    override operator fun invoke() = 24f.toPixels
}
