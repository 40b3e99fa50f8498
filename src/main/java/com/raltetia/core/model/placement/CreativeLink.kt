/*
 * Pairs a link's URL string with its title, equal and hashed by both.
 */
package com.raltetia.core.model.placement

class CreativeLink(
    val url: String,
    val title: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreativeLink) return false

        if (url != other.url) return false
        if (title != other.title) return false

        return true
    }

    /**
     * For a url hash of 2 and a title hash of 3, the result is 2*31+3 = 65.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreativeLink(url=$url, title=$title)"
    }
}
