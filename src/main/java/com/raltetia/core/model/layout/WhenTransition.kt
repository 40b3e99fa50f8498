package com.raltetia.core.model.layout

/**
 * Both transitions are optional. A null list equals only another null list.
 */
class WhenTransition(
    /**
     * Transition to be displayed when children are being presented
     */
    val inTransition: List<InTransition>?,

    /**
     * Transition to be displayed when children are being hidden
     */
    val outTransition: List<OutTransition>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhenTransition) return false

        if (inTransition != other.inTransition) return false
        if (outTransition != other.outTransition) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes as 0, which matches equals when both sides are null.
        var result = inTransition?.hashCode() ?: 0
        result = 31 * result + (outTransition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WhenTransition(inTransition=$inTransition, outTransition=$outTransition)"
    }
}
