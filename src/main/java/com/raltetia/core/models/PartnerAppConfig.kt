/*
 * Immutable description of the partner app: its package name, app version, a tag id and framework
 * type. equals checks all four strings in order and stops at the first difference, and hashCode
 * combines the same four with the multiplier 31, so configs that are equal always hash alike.
 */
package com.raltetia.core.models

public class PartnerAppConfig(
    public val clientPackageName: String,
    public val appVersion: String,
    public val roktTagId: String,
    public val frameworkType: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerAppConfig) return false
        if (clientPackageName != other.clientPackageName) return false
        if (appVersion != other.appVersion) return false
        if (roktTagId != other.roktTagId) return false
        if (frameworkType != other.frameworkType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = clientPackageName.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + roktTagId.hashCode()
        result = 31 * result + frameworkType.hashCode()
        return result
    }

    override fun toString(): String =
        "PartnerAppConfig(clientPackageName=$clientPackageName, " +
            "appVersion=$appVersion, " +
            "roktTagId=$roktTagId, " +
            "frameworkType=$frameworkType)"
}
