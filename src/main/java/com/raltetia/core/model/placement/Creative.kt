/*
 * Holds one creative's identifiers, token, response options and copy text, compared and hashed by
 * all five fields together.
 */
package com.raltetia.core.model.placement

class Creative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<ResponseOption>,
    val copy: Map<String, String>
) {
    /**
     * Lists and the copy map compare by contents, so the same response options in a different
     * order make two creatives unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Creative) return false

        if (referralCreativeId != other.referralCreativeId) return false
        if (instanceGuid != other.instanceGuid) return false
        if (token != other.token) return false
        if (responseOptions != other.responseOptions) return false
        if (copy != other.copy) return false

        return true
    }

    /**
     * Folds field hashes left to right as result = 31 * result + next, so equal creatives share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = referralCreativeId.hashCode()
        result = 31 * result + instanceGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + responseOptions.hashCode()
        result = 31 * result + copy.hashCode()
        return result
    }

    override fun toString(): String {
        return "Creative(referralCreativeId=$referralCreativeId, instanceGuid=$instanceGuid, token=$token, responseOptions=$responseOptions, copy=$copy)"
    }
}
