/*
 * Value object that bundles two 64-bit hashes with an average colour. Equality requires all three
 * fields to match, and toString prints both hashes as unsigned decimals, so values with the top
 * bit set do not appear negative.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance.hash;

import kotlin.UnsignedKt;

import unnamed.ComposeUtils;

public final class PerceptualHash {
    public final long alphaHash;
    public final long grayscaleHash;
    public final int averageColor;

    /**
     * The argument order is averageColor, then alphaHash, then grayscaleHash, which differs from
     * the field order, so positional callers must follow this signature.
     */
    public PerceptualHash(int averageColor, long alphaHash, long grayscaleHash) {
        this.alphaHash = alphaHash;
        this.grayscaleHash = grayscaleHash;
        this.averageColor = averageColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PerceptualHash)) {
            return false;
        }
        PerceptualHash other = (PerceptualHash) o;
        if (alphaHash != other.alphaHash) {
            return false;
        }
        if (grayscaleHash != other.grayscaleHash) {
            return false;
        }
        return averageColor == other.averageColor;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(alphaHash) * 31;
        int combined = ComposeUtils.hashLong(grayscaleHash, result, 31);
        return Integer.hashCode(averageColor) + combined;
    }

    @Override
    public final String toString() {
        // For an alphaHash of -1, this prints 18446744073709551615 rather than -1.
        return ComposeUtils.appendIntChar(new StringBuilder("PerceptualHash(alphaHash=").append(UnsignedKt.ulongToString(alphaHash, 10))
                .append(", grayscaleHash=").append(UnsignedKt.ulongToString(grayscaleHash, 10)).append(", averageColor="), averageColor, ')');
    }
}
