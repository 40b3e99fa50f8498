/*
 * Parcelable cache settings: a duration in seconds and a map of string attributes. Equality
 * compares both, and map equality ignores entry order; hashCode mixes the duration's hash with the
 * map's using 31, so equal configs keep equal hashes.
 */
package com.raltetia.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class PartnerCacheConfig(
    public val cacheDurationInSeconds: Long,
    public val cacheAttributes: Map<String, String>
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerCacheConfig) return false

        if (cacheDurationInSeconds != other.cacheDurationInSeconds) return false
        if (cacheAttributes != other.cacheAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cacheDurationInSeconds.hashCode()
        result = 31 * result + cacheAttributes.hashCode()
        return result
    }

    override fun toString(): String =
        "PartnerCacheConfig(cacheDurationInSeconds=$cacheDurationInSeconds, " +
            "cacheAttributes=$cacheAttributes)"
}
