package com.raltetia.common.api

import java.io.File

/**
 * Both put methods take LinkedHashMap, so the callers' insertion order is kept.
 */
interface FontFamilyStore {
    var fontFamilies: Map<String, String>?

    fun putFontPaths(fontPaths: LinkedHashMap<FontItem, String>)
    fun putFontFiles(fontFiles: LinkedHashMap<FontItem, File>)
}
