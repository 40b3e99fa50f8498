/*
 * Pairs a campaign id with a CreativeLayout, mirroring Offer but holding keyed creative data, and
 * uses both fields for equality and hashing.
 */
package com.raltetia.core.model.placement

/**
 * Used to fill an existing layout with all placements and offers
 */
class OfferLayout(
    val campaignId: String,
    val creative: CreativeLayout
) {
    /**
     * The creative comparison delegates to CreativeLayout.equals, which checks all eight of its
     * fields, including its maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferLayout) return false

        if (campaignId != other.campaignId) return false
        if (creative != other.creative) return false

        return true
    }

    override fun hashCode(): Int {
        var result = campaignId.hashCode()
        result = 31 * result + creative.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfferLayout(campaignId=$campaignId, creative=$creative)"
    }
}
