/*
 * Carries creative identifiers and a token plus string-keyed maps of response options, copy,
 * images, links and icons. Response options are keyed by string here, where Creative keeps them in
 * a list. Equality and hashing cover all eight fields.
 */
package com.raltetia.core.model.placement

/**
 * Used to fill an existing layout with actual data
 */
class CreativeLayout(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: Map<String, ResponseOption>,
    val copy: Map<String, String>,
    val images: Map<String, CreativeImage>,
    val links: Map<String, CreativeLink>,
    val icons: Map<String, CreativeIcon>
) {
    /**
     * Maps compare by entries regardless of order, so two layouts built with the same keys and
     * values in a different insertion order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreativeLayout) return false

        if (referralCreativeId != other.referralCreativeId) return false
        if (instanceGuid != other.instanceGuid) return false
        if (token != other.token) return false
        if (responseOptions != other.responseOptions) return false
        if (copy != other.copy) return false
        if (images != other.images) return false
        if (links != other.links) return false
        if (icons != other.icons) return false

        return true
    }

    /**
     * Folds the eight field hashes in declaration order, and since map hashes do not depend on
     * entry order, this agrees with equals.
     */
    override fun hashCode(): Int {
        var result = referralCreativeId.hashCode()
        result = 31 * result + instanceGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + responseOptions.hashCode()
        result = 31 * result + copy.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + links.hashCode()
        result = 31 * result + icons.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreativeLayout(referralCreativeId=$referralCreativeId, instanceGuid=$instanceGuid, token=$token, responseOptions=$responseOptions, copy=$copy, images=$images, links=$links, icons=$icons)"
    }

}
