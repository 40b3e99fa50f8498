/*
 * Zero-argument function object; Lambda gets arity 0 to match Function0, and invoke always throws
 * NullPointerException without returning.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ToolbarActionProvider protected constructor() : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = throw NullPointerException()
}
