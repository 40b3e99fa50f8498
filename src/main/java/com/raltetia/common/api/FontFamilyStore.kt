/*
 * Contract for caching typefaces by name, filled from maps of font items to font paths or files.
 */
package com.raltetia.common.api

import android.graphics.Typeface
import java.io.File
import java.lang.ref.WeakReference

interface FontFamilyStore {
    var fontFamilies: Map<String, WeakReference<Typeface>>

    fun putFontPaths(fontPaths: LinkedHashMap<FontItem, String>)
    fun putFontFiles(fontFiles: LinkedHashMap<FontItem, File>)
}
