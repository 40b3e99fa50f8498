/*
 * Function object taking two Booleans, arity 2 as Function2 requires; invoke leaves both unused,
 * does nothing and returns Unit.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class BooleanPairResetCallback protected constructor() : Lambda<Unit>(2), Function2<Boolean, Boolean, Unit> {
    override fun invoke(first: Boolean, second: Boolean) {}
}
