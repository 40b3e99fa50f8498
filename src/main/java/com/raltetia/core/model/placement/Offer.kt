/*
 * Pairs a campaign id with its Creative, equal only when both match.
 */
package com.raltetia.core.model.placement

class Offer(
    val campaignId: String,
    val creative: Creative
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Offer) return false

        if (campaignId != other.campaignId) return false
        if (creative != other.creative) return false

        return true
    }

    /**
     * The Creative's own hash over its five fields is folded in after the campaign id, giving 31 *
     * campaignHash + creativeHash.
     */
    override fun hashCode(): Int {
        var result = campaignId.hashCode()
        result = 31 * result + creative.hashCode()
        return result
    }

    override fun toString(): String {
        return "Offer(campaignId=$campaignId, creative=$creative)"
    }
}
