/*
 * Pairs a SKU with its rewards-points response so the repository can store that response under a
 * key built from the SKU. Equality, hashing and the string form all use both fields, as a data
 * class would.
 */
package com.pelvarel.mobileapp.core.data.pdp.repository

import com.pelvarel.mobileapp.core.data.pdp.model.FlxPointsResponse

class FlxRewardsCache(val sku: String, val flxPointsResponse: FlxPointsResponse) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FlxRewardsCache) {
            return false
        }
        val cache = other as FlxRewardsCache
        if (sku != cache.sku) {
            return false
        }
        if (flxPointsResponse != cache.flxPointsResponse) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result = sku.hashCode()
        // Combines the two field hashes with the multiplier 31, so instances that equals treats as
        // equal always hash alike.
        result = 31 * result + flxPointsResponse.hashCode()
        return result
    }

    public override fun toString(): String {
        return "FlxRewardsCache(sku=" + sku + ", flxPointsResponse=" + flxPointsResponse + ")"
    }
}
