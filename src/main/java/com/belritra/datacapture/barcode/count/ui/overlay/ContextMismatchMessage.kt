package com.belritra.datacapture.barcode.count.ui.overlay

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the error message used when the overlay's mode and view belong to different contexts.
 */
class ContextMismatchMessage protected constructor() : Lambda<Any>(0), Function0<Any> {
    /**
     * Typed as Any, so callers must cast or call toString to use this message as text.
     */
    override fun invoke(): Any {
        return "This overlay's mode and view are attached to different data capture contexts!"
    }
}
