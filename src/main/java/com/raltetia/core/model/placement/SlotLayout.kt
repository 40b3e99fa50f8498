/*
 * Pairs an instance guid and token with an optional offer layout and layout variant, comparing and
 * hashing all four fields.
 */
package com.raltetia.core.model.placement

class SlotLayout(
    val instanceGuid: String,

    val token: String,

    val offer: OfferLayout?,

    val layoutVariant: LayoutVariantModel?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotLayout) return false

        if (instanceGuid != other.instanceGuid) return false
        if (token != other.token) return false
        // Both nested values may be null; this check passes when both sides are null or when the
        // nested values are equal by their own equals.
        if (offer != other.offer) return false
        if (layoutVariant != other.layoutVariant) return false

        return true
    }

    override fun hashCode(): Int {
        var result = instanceGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + (offer?.hashCode() ?: 0)
        result = 31 * result + (layoutVariant?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SlotLayout(instanceGuid=$instanceGuid, token=$token, offer=$offer, layoutVariant=$layoutVariant)"
    }
}
