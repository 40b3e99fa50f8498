/*
 * Trims text and cuts it to at most length characters, trimming again after the cut; " ab cd "
 * with length 3 gives "ab".
 */
package com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components

internal object MapEditorUtils {
    fun String.truncate(length: Int) =
        trim().let { if (it.length > length) it.take(length).trim() else it }
}
