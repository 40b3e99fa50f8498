/*
 * Returns iconSize plus a border on both sides, each read from StatusIconDefaults, cast to Number
 * and truncated to Int. For example, iconSize 15 and borderSize 2 give 19.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

internal object StatusIconDiameterProvider : () -> Any? {
    override fun invoke(): Any? {
        val iconSize = (StatusIconDefaults.iconSize.value as Number).toInt()
        val borderSize = (StatusIconDefaults.borderSize.value as Number).toInt()
        return iconSize + 2 * borderSize
    }
}
