/*
 * Wraps another no-argument function and forwards each invocation to it.
 */
package com.belritra.datacapture.core.internal.module.ui.hint

internal class FunctionInvokeLambda(private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function()
    }
}
