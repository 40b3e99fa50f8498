/*
 * Serializable view state holding sent event hashes in a LinkedHashSet, which keeps insertion
 * order and drops duplicates; equality and hashing depend on that set alone.
 */
package com.raltetia.core.models

import kotlinx.serialization.Serializable

@Serializable
public class ExperiencesViewState(
    public val sentEventHashes: LinkedHashSet<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExperiencesViewState) return false

        if (sentEventHashes != other.sentEventHashes) return false

        return true
    }

    override fun hashCode(): Int {
        return sentEventHashes.hashCode()
    }

    override fun toString(): String =
        "ExperiencesViewState(" +
            "sentEventHashes=$sentEventHashes)"
}
