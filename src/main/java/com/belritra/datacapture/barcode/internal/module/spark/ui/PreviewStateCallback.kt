/*
 * Stateless singleton taking one Boolean flag and returning Any, shaped to be passed as a
 * (Boolean) -> Any callback.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import kotlin.jvm.functions.Function1

internal object PreviewStateCallback : Function1<Boolean, Any> {
    override fun invoke(p1: Boolean): Any {
        throw NullPointerException()
    }
}
