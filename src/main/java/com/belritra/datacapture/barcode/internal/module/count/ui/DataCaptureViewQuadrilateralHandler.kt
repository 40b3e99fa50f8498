/*
 * Exposes DataCaptureView.mapQuadrilateral as a one-argument function bound to one view. Callers
 * can then map a Quadrilateral through that view without holding a reference to the view
 * themselves.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.DataCaptureView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity and the JVM signature string describe the referenced method, and the view passed here
 * becomes the receiver that invoke casts back.
 */
class DataCaptureViewQuadrilateralHandler(view: DataCaptureView) :
    FunctionReferenceImpl(
        1, view, DataCaptureView::class.java, "mapQuadrilateral",
        "mapQuadrilateral(Lcom/belritra/datacapture/core/common/geometry/Quadrilateral;)Lcom/belritra/datacapture/core/common/geometry/Quadrilateral;", 0
    ),
    Function1<Quadrilateral, Any?> {

    override fun invoke(quadrilateral: Quadrilateral): Any? {
        // Maps through the bound DataCaptureView.
        return (receiver as DataCaptureView).mapQuadrilateral(quadrilateral)
    }
}
