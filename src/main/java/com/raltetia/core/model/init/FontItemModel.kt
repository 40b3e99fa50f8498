/*
 * Describes one font to load: name, source URL, style, weight and an optional PostScript name. It
 * has hand-written equality and hashing.
 */
package com.raltetia.core.model.init

internal data class FontItemModel (
    val fontName: String,
    val fontUrl: String,
    val fontStyle: FontItemStyleModel,
    val fontWeight: String,
    val fontPostScriptName: String?,
) {
    /**
     * Compares all five properties, and a null fontPostScriptName matches only null. The class
     * check also rejects a null other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FontItemModel
        if (fontName != other.fontName) return false
        if (fontUrl != other.fontUrl) return false
        if (fontStyle != other.fontStyle) return false
        if (fontWeight != other.fontWeight) return false
        if (fontPostScriptName != other.fontPostScriptName) return false
        return true
    }

    /**
     * Folds name, URL, weight and PostScript name with multiplier 31, with null adding 0, then
     * adds a term from the style's class. Every term derives from fields that equals compares, so
     * equal fonts hash alike.
     */
    override fun hashCode(): Int {
        var result = fontName.hashCode()
        result = 31 * result + fontUrl.hashCode()
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + (fontPostScriptName?.hashCode() ?: 0)
        result = 31 * result + fontStyle.javaClass.toString().hashCode()
        return result
    }
}
