/*
 * One-argument function object taking an Android ViewGroup, arity 1 for Function1; invoke throws
 * NullPointerException each time and ignores its input.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class GroupViewBinderX protected constructor() : Lambda<Any>(1), Function1<ViewGroup, Any> {
    override fun invoke(it: ViewGroup): Any = throw NullPointerException()
}
