/*
 * Pairs an instance guid and token with an optional offer, as a value compared and hashed on all
 * three.
 */
package com.raltetia.core.model.placement

class Slot(
    val instanceGuid: String,

    val token: String,

    val offer: Offer?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Slot) return false

        if (instanceGuid != other.instanceGuid) return false
        if (token != other.token) return false
        if (offer != other.offer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = instanceGuid.hashCode()
        result = 31 * result + token.hashCode()
        // An absent offer contributes 0, so a slot without an offer hashes from its guid and token
        // alone.
        result = 31 * result + (offer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Slot(instanceGuid=$instanceGuid, token=$token, offer=$offer)"
    }
}
