/*
 * Gives AnimationSpec value-style equality, hashing and text over four float slots labelled alpha,
 * elevation, scale and translationY, each written here as the constant 0.0f.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.animation;

import unnamed.ComposeUtils;

public final class AnimationSpec {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationSpec)) {
            return false;
        }
        // Each of the four float checks compares 0.0f with 0.0f and never returns false, so any
        // AnimationSpec equals any other.
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds four constant float hashes through ComposeUtils.hashFloat with multiplier 31,
        // giving one value for all instances, in line with equals.
        int result = ComposeUtils.hashFloat(0.0f, ComposeUtils.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
        return Float.hashCode(0.0f) + result;
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendFloatChar(new StringBuilder("AnimationSpec(alpha=").append(0.0f).append(", elevation=").append(0.0f)
                .append(", scale=").append(0.0f).append(", translationY="), 0.0f, ')');
    }
}
