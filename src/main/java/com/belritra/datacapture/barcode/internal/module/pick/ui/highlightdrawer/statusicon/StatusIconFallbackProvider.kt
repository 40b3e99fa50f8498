/*
 * Provides a fallback status icon view; every call returns null, giving callers no view to show.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon

import android.view.View

import kotlin.jvm.functions.Function0

@Suppress("Unused", "UNUSED_PARAMETER", "UNUSED_VALUE")
class StatusIconFallbackProvider protected constructor() : Function0<View?> {

    override fun invoke(): View? {
        return null
    }
}
