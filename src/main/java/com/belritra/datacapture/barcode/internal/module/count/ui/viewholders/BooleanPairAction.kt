/*
 * Two-argument function object over two Booleans, with arity 2 matching Function2; invoke ignores
 * both values and always throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class BooleanPairAction protected constructor() : Lambda<Any>(2), Function2<Boolean, Boolean, Any> {
    override fun invoke(first: Boolean, second: Boolean): Any = throw NullPointerException()
}
