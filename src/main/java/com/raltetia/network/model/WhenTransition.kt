/*
 * Pairs optional lists of in- and out-transitions and compares, hashes and prints them by their
 * contents.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
class WhenTransition(
    val inTransition: List<InTransition>? = null,
    val outTransition: List<OutTransition>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhenTransition) return false

        if (inTransition != other.inTransition) return false
        if (outTransition != other.outTransition) return false

        return true
    }

    override fun hashCode(): Int {
        // Null lists add 0; the 31 multiplier makes field order count, so swapping the two lists
        // usually changes the hash.
        var result = inTransition?.hashCode() ?: 0
        result = 31 * result + (outTransition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WhenTransition(inTransition=$inTransition, outTransition=$outTransition)"
    }
}
