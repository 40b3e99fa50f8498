/*
 * Holds font file paths and an optional font-name-to-PostScript-name lookup, both keyed by string.
 */
package com.raltetia.core.model.init

internal data class WrappedInitModel(
    val fontFilePathMap: Map<String, String>,
    val fontNameToFontPostScriptNameMap: Map<String, String>?
)
