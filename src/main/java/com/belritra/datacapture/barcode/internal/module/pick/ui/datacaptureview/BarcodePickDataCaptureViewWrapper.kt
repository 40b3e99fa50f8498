package com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview

import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * What the pick view needs of its data capture view: mapping a quadrilateral of the frame into
 * the view's coordinates (written from its callers: DataCaptureViewWrapperImpl and the
 * PickQuadrilateral* function references).
 */
interface BarcodePickDataCaptureViewWrapper {
    fun transformQuadrilateral(quadrilateral: Quadrilateral): Quadrilateral
}
