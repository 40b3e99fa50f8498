/*
 * A no-argument function that makes a HintView invisible, which keeps its layout space, and then
 * runs the given callback.
 */
package com.belritra.datacapture.core.internal.module.ui.hint

import android.view.View

internal class HideViewLambda(
    private val view: HintView,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        view.visibility = View.INVISIBLE
        callback()
    }
}
