/*
 * Adapts an Uploader2 to a no-argument function, so invoking it calls upload.
 */
package com.belritra.datacapture.core.internal.module.ui.hint

internal class CallbackInvokeLambda(private val target: Uploader2) : () -> Unit {
    override fun invoke() {
        target.upload()
    }
}
