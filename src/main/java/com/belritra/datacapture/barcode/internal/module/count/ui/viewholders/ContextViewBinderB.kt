/*
 * Function1 over an Android Context with arity 1 passed to Lambda; invoke never uses the Context
 * and always throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ContextViewBinderB protected constructor() : Lambda<Any>(1), Function1<Context, Any> {
    override fun invoke(it: Context): Any = throw NullPointerException()
}
