/*
 * Packages the view wrapper's transformQuadrilateral as a (Quadrilateral) -> Any? function object
 * derived from FunctionReferenceImpl.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories

import com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview.BarcodePickDataCaptureViewWrapper
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import kotlin.jvm.internal.FunctionReferenceImpl

class PickQuadrilateralNotifier protected constructor() :
    FunctionReferenceImpl(0, null, null, null, 0), (Quadrilateral) -> Any? {
    /**
     * Relies on the base class's bound receiver being a BarcodePickDataCaptureViewWrapper;
     * otherwise the cast throws ClassCastException and the quadrilateral is never transformed.
     */
    override fun invoke(quadrilateral: Quadrilateral): Any? {
        (receiver as BarcodePickDataCaptureViewWrapper).transformQuadrilateral(quadrilateral)
        throw NullPointerException()
    }
}
