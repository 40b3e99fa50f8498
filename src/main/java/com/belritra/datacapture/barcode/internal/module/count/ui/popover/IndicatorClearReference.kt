/*
 * Binds a PopoverIndicatorAdapter as a function reference to its clear() method, carrying the
 * reference's name and signature metadata. Invoking it casts the stored receiver back and calls
 * clear().
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.popover

import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.PopoverIndicatorAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class IndicatorClearReference(adapter: PopoverIndicatorAdapter) : FunctionReferenceImpl(0, adapter, PopoverIndicatorAdapter::class.java, "clear", "clear()V", 0), () -> Unit {

    override fun invoke() {
        (receiver as PopoverIndicatorAdapter).clear()
    }
}
