/*
 * Binds a PopoverIndicatorAdapter as a function reference to its reset() method, carrying the
 * reference's name and signature metadata. Invoking it casts the stored receiver back and calls
 * reset().
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.popover

import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.PopoverIndicatorAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class IndicatorResetReference(adapter: PopoverIndicatorAdapter) : FunctionReferenceImpl(0, adapter, PopoverIndicatorAdapter::class.java, "reset", "reset()V", 0), () -> Unit {

    override fun invoke() {
        (receiver as PopoverIndicatorAdapter).reset()
    }
}
