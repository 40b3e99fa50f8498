/*
 * Single-argument Context function whose invoke ignores the context and returns null each time,
 * producing no value.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.content.Context

import kotlin.jvm.internal.Lambda

class NullContextFunctionB protected constructor() : Lambda<Any?>(1), Function1<Context, Any?> {
    override operator fun invoke(context: Context): Any? {
            return null
        }
}
