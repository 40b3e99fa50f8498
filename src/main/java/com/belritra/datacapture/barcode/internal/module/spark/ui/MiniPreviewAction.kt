/*
 * Stateless singleton that can be handed to any slot expecting a no-argument function returning
 * Any.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import kotlin.jvm.functions.Function0

internal object MiniPreviewAction : Function0<Any> {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
