/*
 * A zero-argument function object for count capture whose invoke never returns a value, because
 * every call throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CountCaptureStub protected constructor() : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
