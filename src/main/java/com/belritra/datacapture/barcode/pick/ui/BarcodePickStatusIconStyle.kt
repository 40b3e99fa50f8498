/*
 * Describes how a status icon looks, as two data class variants. One variant sets icon and
 * background colors, and the other sets an icon; both carry a text.
 */
package com.belritra.datacapture.barcode.pick.ui

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Because the class is sealed, only the two nested classes can extend it, so a when expression
 * over them can be exhaustive.
 */
sealed class BarcodePickStatusIconStyle {

    @Instrumented
    companion object

    @Instrumented
    data class BarcodePickStatusIconStyleWithColors(
        val iconColor: Int,
        val iconBackgroundColor: Int,
        val text: Text
    ) : BarcodePickStatusIconStyle()

    @Instrumented
    data class BarcodePickStatusIconStyleWithIcon(
        val icon: BelritraIcon,
        val text: Text
    ) : BarcodePickStatusIconStyle()
}
