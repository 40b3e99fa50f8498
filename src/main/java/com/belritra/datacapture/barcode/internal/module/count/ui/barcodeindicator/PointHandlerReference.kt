/*
 * Point handler holding a BarcodeIndicatorPresenterImpl receiver. Invoke reads neither the
 * receiver nor the point and always throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.core.common.geometry.Point

internal class PointHandlerReference(val receiver: BarcodeIndicatorPresenterImpl) : (Point) -> Unit {
    override operator fun invoke(
        point: Point
    ): Nothing = throw NullPointerException()
}
