/*
 * A single shared no-argument function whose invocation does nothing.
 */
package com.belritra.datacapture.core.internal.module.ui.hint

internal object EmptyLambda : () -> Unit {
    override fun invoke() {}
}
