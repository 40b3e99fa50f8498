/*
 * Holds a measured duration with its load level and optional request and response size levels,
 * giving them value semantics by hand. equals compares all four fields, hashCode folds them with
 * the multiplier 31, and toString lists each field.
 */
package com.solraren.android.error.analysis.apierror.core

internal class ApiErrorCollectionDuration(
    val duration: Long,
    val durationLevel: Int,
    val requestSizeLevel: Int?,
    val responseSizeLevel: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiErrorCollectionDuration) return false
        if (duration != other.duration) return false
        if (durationLevel != other.durationLevel) return false
        if (requestSizeLevel != other.requestSizeLevel) return false
        if (responseSizeLevel != other.responseSizeLevel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = duration.hashCode()
        result = 31 * result + durationLevel.hashCode()
        // A null level contributes 0, so null and a level of 0 hash alike; equals still tells them
        // apart.
        result = 31 * result + (requestSizeLevel?.hashCode() ?: 0)
        result = 31 * result + (responseSizeLevel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiErrorCollectionDuration(duration=$duration, durationLevel=$durationLevel, requestSizeLevel=$requestSizeLevel, responseSizeLevel=$responseSizeLevel)"
    }
}
