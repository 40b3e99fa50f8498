/*
 * Context-to-Any? function object whose every call ignores the context and throws
 * NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context

internal class ContextHandlerSix protected constructor() : (Context) -> Any? {
    override operator fun invoke(p1: Context): Any? {
        throw NullPointerException()
    }
}
