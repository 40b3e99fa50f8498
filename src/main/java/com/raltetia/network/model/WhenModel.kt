/*
 * Holds a serializable conditional node: predicates, the children they govern, and optional
 * transition and hide settings, with hand-written equality, hashing and string form.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
class WhenModel<Children, Predicates>(
    val predicates: List<Predicates>,
    val children: List<Children>,
    val transition: WhenTransition? = null,
    val hide: WhenHidden? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Star projections match any type arguments, because they are erased at runtime; the lists
        // then compare element by element.
        if (other !is WhenModel<*, *>) return false

        if (predicates != other.predicates) return false
        if (children != other.children) return false
        if (transition != other.transition) return false
        // The hide field is compared by reference, so two distinct but equal hide objects make the
        // models unequal.
        return hide === other.hide
    }

    override fun hashCode(): Int {
        var result = predicates.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + (transition?.hashCode() ?: 0)
        result = 31 * result + (hide?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WhenModel(predicates=$predicates, children=$children, transition=$transition, hide=$hide)"
    }
}
