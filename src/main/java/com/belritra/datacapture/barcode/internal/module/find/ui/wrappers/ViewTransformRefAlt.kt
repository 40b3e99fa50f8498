/*
 * Function reference whose invoke passes a View to transformView on its receiver, cast to
 * BarcodeViewHelper. Unlike ViewTransformRef, no helper is supplied through the constructor.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.BarcodeViewHelper

import kotlin.jvm.internal.FunctionReferenceImpl

class ViewTransformRefAlt protected constructor() : FunctionReferenceImpl(
    0, null, null, null, 0
), Function1<View, Any?> {
    override operator fun invoke(view: View): Any? {
            // The receiver must be a BarcodeViewHelper; any other value, null included, makes this
            // cast throw.
            return (receiver as BarcodeViewHelper).transformView(view)
        }
}
