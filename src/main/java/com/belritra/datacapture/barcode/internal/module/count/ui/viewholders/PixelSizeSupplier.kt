/*
 * Zero-argument supplier that returns whatever pixelSize gives for 32 on each call; the shared
 * INSTANCE is built with arity 0.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import com.belritra.datacapture.core.internal.sdk.utils.pixelSize
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PixelSizeSupplier(arity: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any = pixelSize(32)

    companion object {
        // JvmField exposes INSTANCE to Java as a plain static field without a getter.
        @JvmField
        val INSTANCE = PixelSizeSupplier(0)
    }
}
