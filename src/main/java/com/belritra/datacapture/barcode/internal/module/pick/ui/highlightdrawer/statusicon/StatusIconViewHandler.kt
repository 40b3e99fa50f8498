/*
 * Receives a status icon view and leaves it untouched; the call changes neither the view nor any
 * state.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon

import android.view.View

import kotlin.jvm.functions.Function1

@Suppress("Unused", "UNUSED_PARAMETER", "UNUSED_VALUE")
class StatusIconViewHandler protected constructor() : Function1<View, Unit> {

    override fun invoke(statusIconView: View) {
        // no-op
    }
}
