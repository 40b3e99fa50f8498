/*
 * Returns half of iconSize plus a border on each side, from StatusIconDefaults, as a Float. For
 * example, iconSize 15 and borderSize 2 give 19 / 2f = 9.5f, where integer division would give 9.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

internal object StatusIconAverageSizeProvider : () -> Any? {
    override fun invoke(): Any? {
        val iconSize = (StatusIconDefaults.iconSize.value as Number).toInt()
        val borderSize = (StatusIconDefaults.borderSize.value as Number).toInt()
        return (iconSize + 2 * borderSize) / 2f
    }
}
