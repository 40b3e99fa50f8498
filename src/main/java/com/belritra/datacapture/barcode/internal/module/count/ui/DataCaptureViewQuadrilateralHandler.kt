package com.belritra.datacapture.barcode.internal.module.count.ui

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.DataCaptureView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class DataCaptureViewQuadrilateralHandler protected constructor() :
    FunctionReferenceImpl(0, null, null, null, 0),
    Function1<Quadrilateral, Any?> {

    override fun invoke(quadrilateral: Quadrilateral): Any? {
        // The receiver must be a non-null DataCaptureView, or this cast throws.
        return (receiver as DataCaptureView).mapQuadrilateral(quadrilateral)
    }
}
