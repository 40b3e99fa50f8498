/*
 * Function object declared to Lambda with arity 1 that accepts an Android Context as its single
 * argument and returns Any?.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.content.Context

import kotlin.jvm.internal.Lambda

class ContextThrowingFunction protected constructor() : Lambda<Any?>(1), Function1<Context, Any?> {
    override operator fun invoke(context: Context): Any? {
            throw NullPointerException()
        }
}
