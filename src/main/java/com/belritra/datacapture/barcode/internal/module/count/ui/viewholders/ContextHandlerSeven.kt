package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context

internal class ContextHandlerSeven protected constructor() : (Context) -> Any? {
    override operator fun invoke(p1: Context): Any? {
        // Reads the value only; the result is not used
        ViewHolderConstants.value
        throw NullPointerException()
    }
}
