package com.belritra.datacapture.barcode.internal.module.count.ui.status

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * init is passed to Lambda as the arity, and only 0 agrees with Function0.
 */
internal class StatusResetCallback(init: Int) : Lambda<Unit>(init), Function0<Unit> {
    /**
     * Does nothing, so calling it any number of times has no effect.
     */
    override fun invoke() {}

    /**
     * Nothing here stores the instance, so each use site must build its own.
     */
    companion object {
        init {
            // An instance is created, and not kept, when the class is loaded.
            StatusResetCallback(0)
        }
    }
}
