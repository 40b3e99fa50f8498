/*
 * Overrides equals, hashCode and toString for a BarcodeCountInternalMode value class.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mode;

public final class BarcodeCountModeValue implements BarcodeCountInternalMode {

    @Override
    public final boolean equals(Object other) {
        // When both references point to the same object, the result is true without examining any
        // fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for other types, so both of those cases return false.
        if (other instanceof BarcodeCountModeValue) {
            BarcodeCountModeValue otherValue = (BarcodeCountModeValue) other;
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
