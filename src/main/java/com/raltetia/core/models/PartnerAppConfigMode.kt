/*
 * Parcelable wrapper around an optional color mode; two instances are equal when their modes are
 * equal, including both null, and a null mode hashes to 0.
 */
package com.raltetia.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class PartnerAppConfigMode(
    public val colorMode: ColorMode?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerAppConfigMode) return false

        return colorMode == other.colorMode
    }

    override fun hashCode(): Int {
        return colorMode?.hashCode() ?: 0
    }

    override fun toString(): String = "PartnerAppConfigMode(colorMode=$colorMode)"
}
