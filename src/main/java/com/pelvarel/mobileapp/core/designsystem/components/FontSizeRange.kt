package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A class which privdes an API for usng a range of font sizes with appropiate step size
 *
 * @param min The minimum allowed font size
 * @param max The maximum allowed font size
 */
public class FontSizeRange (
    public val min: TextUnit,
    public val max: TextUnit
) {

    /**
     * Step is not a constructor argument, so every instance gets 1 sp. Two ranges with the same
     * min and max are therefore always equal.
     */
    public val step: TextUnit = defaultStep

    public companion object {
        private val defaultStep = (1).sp
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontSizeRange) return false
        if (!min.equals(other.min)) return false
        if (!max.equals(other.max)) return false
        if (!step.equals(other.step)) return false
        return true
    }

    /**
     * Combines the same three fields equals compares, so equal ranges hash equally.
     */
    override fun hashCode(): Int {
        var result = min.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + step.hashCode()
        return result
    }

    override fun toString(): String {
        return "FontSizeRange(min=$min, max=$max, step=$step)"
    }
}
