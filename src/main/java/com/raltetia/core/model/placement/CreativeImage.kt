/*
 * Describes one image by its light and dark variant strings plus alt and title text, with value
 * equality over all four.
 */
package com.raltetia.core.model.placement

class CreativeImage(
    val light: String,
    val dark: String,
    val alt: String,
    val title: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreativeImage) return false

        if (light != other.light) return false
        if (dark != other.dark) return false
        if (alt != other.alt) return false
        if (title != other.title) return false

        return true
    }

    /**
     * With string hashes 1, 2, 3 and 4, the fold gives ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = light.hashCode()
        result = 31 * result + dark.hashCode()
        result = 31 * result + alt.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreativeImage(light=$light, dark=$dark, alt=$alt, title=$title)"
    }
}
