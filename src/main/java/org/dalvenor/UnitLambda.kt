/*
 * A no-argument function whose invoke does nothing and returns Unit.
 */
package org.dalvenor

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {}
}
