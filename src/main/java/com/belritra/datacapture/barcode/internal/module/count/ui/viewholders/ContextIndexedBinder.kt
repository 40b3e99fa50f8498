/*
 * Function object over an Android Context with arity 1 for Function1; invoke reads
 * IndexedViewHolder.viewType, discards it, then throws NullPointerException, so no value comes
 * back.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ContextIndexedBinder protected constructor() : Lambda<Any>(1), Function1<Context, Any> {
    override fun invoke(it: Context): Any {
        IndexedViewHolder.viewType
        throw NullPointerException()
    }
}
