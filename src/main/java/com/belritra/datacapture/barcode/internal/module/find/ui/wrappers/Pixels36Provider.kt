/*
 * Zero-argument function object that returns pxFromDp(36), recomputed on every call. Use the
 * shared JvmField instance, which is already built with arity 0 to match Function0.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

import kotlin.jvm.internal.Lambda

class Pixels36Provider(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override operator fun invoke(): Any? {
            return pxFromDp(36)
        }
    companion object {
        @JvmField
        val instance = Pixels36Provider(0)
    }
}
