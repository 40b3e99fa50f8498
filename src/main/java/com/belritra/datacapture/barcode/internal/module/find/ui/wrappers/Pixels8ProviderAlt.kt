/*
 * Zero-argument function object that returns pxFromDp(8), matching Pixels8Provider, recomputed on
 * every call. Use its JvmField instance, built with arity 0 as Function0 requires.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

import kotlin.jvm.internal.Lambda

class Pixels8ProviderAlt(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override operator fun invoke(): Any? {
            return pxFromDp(8)
        }
    companion object {
        @JvmField
        val instance = Pixels8ProviderAlt(0)
    }
}
