/*
 * Zero-argument function object on Kotlin's Lambda base with arity 0, usable as () -> Any?.
 */
package com.solraren.android.api.sessionreplay

import kotlin.jvm.internal.Lambda

internal class AlertDialogMaskingLambda2 protected constructor() : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
