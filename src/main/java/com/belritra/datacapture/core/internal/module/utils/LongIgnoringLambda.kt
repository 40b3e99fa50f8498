/*
 * Reusable callback that casts its argument to Number and discards the Long; non-numbers,
 * including null, throw.
 */
package com.belritra.datacapture.core.internal.module.utils

class LongIgnoringLambda : (Any?) -> Unit {

    companion object {
        val instance = LongIgnoringLambda()
    }

    override fun invoke(longAnyValue: Any?) {
        (longAnyValue as Number).toLong()
    }
}
