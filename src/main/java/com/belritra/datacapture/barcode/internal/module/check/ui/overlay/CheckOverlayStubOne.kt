/*
 * A zero-argument function object for the check overlay whose invoke never returns a value,
 * because every call throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CheckOverlayStubOne protected constructor() : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
