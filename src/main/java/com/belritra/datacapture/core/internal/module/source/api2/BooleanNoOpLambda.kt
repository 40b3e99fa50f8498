/*
 * A callable that accepts a Boolean and does nothing, shared through NO_OP.
 */
package com.belritra.datacapture.core.internal.module.source.api2

class BooleanNoOpLambda : (Boolean) -> Unit {

    companion object {
        val NO_OP: (Boolean) -> Unit = BooleanNoOpLambda()
    }

    override fun invoke(p1: Boolean) {}
}
