/*
 * Holds the terms array plus the tags and optional texts for showing the privacy statement and
 * terms of use.
 */
package com.pelvarel.mobileapp.core.designsystem.extensions

data class PrivacyPolicyModel(
    val termsAndConditionsArray: Array<String>?,
    val termsOfUseTag: String,
    val privacyStatementTag: String,
    val termsOfUseText: String?,
    val privacyStatementText: String?
) {
    /**
     * Equality and hash use only the array contents, so models differing only in tags or texts are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return when(other) {
            is PrivacyPolicyModel -> {
                other::class == this::class &&
                    this.termsAndConditionsArray.contentEquals(other.termsAndConditionsArray)
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        return this.termsAndConditionsArray.contentHashCode()
    }
}
