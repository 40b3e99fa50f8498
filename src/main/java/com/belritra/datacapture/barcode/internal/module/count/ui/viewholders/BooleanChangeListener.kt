/*
 * One-argument function object over a Boolean; arity 1 given to Lambda matches Function1, and
 * invoke ignores the value.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BooleanChangeListener protected constructor() : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {}
}
