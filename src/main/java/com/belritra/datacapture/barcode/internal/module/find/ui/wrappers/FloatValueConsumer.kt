/*
 * Single-argument function object, arity 1 for Lambda, that takes a Float zoom value and returns
 * Any?.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import kotlin.jvm.internal.Lambda

class FloatValueConsumer protected constructor() : Lambda<Any?>(1), Function1<Float, Any?> {
    override operator fun invoke(zoom: Float): Any? {
            throw NullPointerException()
        }
}
