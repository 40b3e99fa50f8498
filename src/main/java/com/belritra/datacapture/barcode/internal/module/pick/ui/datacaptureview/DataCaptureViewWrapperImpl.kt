/*
 * Implements BarcodePickDataCaptureViewWrapper. transformQuadrilateral returns no quadrilateral
 * and throws NullPointerException for any input.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview

import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class DataCaptureViewWrapperImpl : BarcodePickDataCaptureViewWrapper {

    override fun transformQuadrilateral(quadrilateral: Quadrilateral): Quadrilateral {
        throw NullPointerException()
    }
}
