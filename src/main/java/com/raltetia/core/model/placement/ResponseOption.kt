/*
 * Describes one response choice, with its labels, signal type, optional action and link, and
 * treats two options as equal only when all eleven fields match.
 */
package com.raltetia.core.model.placement

class ResponseOption(
    val id: String,

    val action: Action?,

    val instanceGuid: String,

    val token: String,

    val signalType: SignalType,

    val shortLabel: String,

    val longLabel: String,

    val shortSuccessLabel: String,

    val isPositive: Boolean,

    val url: String?,

    val ignoreBranch: Boolean?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseOption) return false

        if (id != other.id) return false
        // Action, url and ignoreBranch are nullable; two nulls count as equal here, while a null
        // against a value does not.
        if (action != other.action) return false
        if (instanceGuid != other.instanceGuid) return false
        if (token != other.token) return false
        if (signalType != other.signalType) return false
        if (shortLabel != other.shortLabel) return false
        if (longLabel != other.longLabel) return false
        if (shortSuccessLabel != other.shortSuccessLabel) return false
        if (isPositive != other.isPositive) return false
        if (url != other.url) return false
        if (ignoreBranch != other.ignoreBranch) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + instanceGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + signalType.hashCode()
        result = 31 * result + shortLabel.hashCode()
        result = 31 * result + longLabel.hashCode()
        result = 31 * result + shortSuccessLabel.hashCode()
        // The Boolean adds 1 for true and 0 for false, so two options differing only in isPositive
        // are 1 apart at this step and, after two more multiplies by 31, end 961 apart, modulo Int
        // overflow.
        result = 31 * result + (if (isPositive) 1 else 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (ignoreBranch?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResponseOption(id=$id, action=$action, instanceGuid=$instanceGuid, token=$token, signalType=$signalType, shortLabel=$shortLabel, longLabel=$longLabel, shortSuccessLabel=$shortSuccessLabel, isPositive=$isPositive, url=$url, ignoreBranch=$ignoreBranch)"
    }
}
