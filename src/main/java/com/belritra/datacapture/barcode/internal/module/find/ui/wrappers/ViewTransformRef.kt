/*
 * Bound function reference to BarcodeViewHelper.transformView. It stores the given helper as its
 * receiver, so the method can be passed wherever a function from View to Any? is expected.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.BarcodeViewHelper

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arguments give arity 1, the helper as bound receiver, the owner class, the method name, and
 * its JVM signature taking a View and returning void.
 */
class ViewTransformRef(helper: BarcodeViewHelper) : FunctionReferenceImpl(
    1, helper, BarcodeViewHelper::class.java, "transformView", "transformView(Landroid/view/View;)V", 0
), Function1<View, Any?> {
    /**
     * Calls transformView on the bound BarcodeViewHelper.
     */
    override operator fun invoke(view: View): Any? {
            // transformView returns void, so callers of invoke receive Unit.
            return (receiver as BarcodeViewHelper).transformView(view)
        }
}
