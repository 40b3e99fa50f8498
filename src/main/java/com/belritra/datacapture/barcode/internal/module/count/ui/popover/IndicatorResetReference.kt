package com.belritra.datacapture.barcode.internal.module.count.ui.popover

import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.PopoverIndicatorAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal object IndicatorResetReference : FunctionReferenceImpl(0, null, null, null, 0), () -> Unit {

    /**
     * Casts the bound receiver to PopoverIndicatorAdapter and calls its reset().
     */
    override fun invoke() {
        (receiver as PopoverIndicatorAdapter).reset()
    }
}
