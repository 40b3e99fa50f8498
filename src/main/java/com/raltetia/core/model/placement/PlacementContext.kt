/*
 * Groups a tag id, page instance guid and token as one value compared and hashed by all three
 * fields.
 */
package com.raltetia.core.model.placement

class PlacementContext(val roktTagId: String, val pageInstanceGuid: String, val token: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlacementContext) return false

        if (roktTagId != other.roktTagId) return false
        if (pageInstanceGuid != other.pageInstanceGuid) return false
        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, wrapping on Int overflow;
        // field hashes 1, 2 and 3 give 1, then 33, then 1026.
        var result = roktTagId.hashCode()
        result = 31 * result + pageInstanceGuid.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlacementContext(roktTagId=$roktTagId, pageInstanceGuid=$pageInstanceGuid, token=$token)"
    }
}
