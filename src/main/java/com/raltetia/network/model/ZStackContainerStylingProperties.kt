/*
 * Carries all-optional styling for a z-stack container (justification, alignment, shadow, overflow
 * and blur) with hand-written equality, hashing and string form; two instances left fully at their
 * defaults are equal and hash to 0.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
class ZStackContainerStylingProperties(
    val justifyContent: FlexJustification? = null,
    val alignItems: FlexAlignment? = null,
    val shadow: Shadow? = null,
    val overflow: Overflow? = null,
    val blur: Float? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZStackContainerStylingProperties) return false

        // These three fields use reference checks (===), while shadow and blur use equals; a
        // reference check agrees with equals only for single-instance values such as enum
        // constants.
        if (justifyContent !== other.justifyContent) return false
        if (alignItems !== other.alignItems) return false
        if (shadow != other.shadow) return false
        if (overflow !== other.overflow) return false
        if (blur != other.blur) return false

        return true
    }

    override fun hashCode(): Int {
        var result = justifyContent?.hashCode() ?: 0
        result = 31 * result + (alignItems?.hashCode() ?: 0)
        result = 31 * result + (shadow?.hashCode() ?: 0)
        result = 31 * result + (overflow?.hashCode() ?: 0)
        // Each null field adds 0 before the next multiply by 31, so only set fields shape the
        // hash.
        result = 31 * result + (blur?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZStackContainerStylingProperties(" +
                "justifyContent=$justifyContent, " +
                "alignItems=$alignItems, " +
                "shadow=$shadow, " +
                "overflow=$overflow, " +
                "blur=$blur)"
    }
}
