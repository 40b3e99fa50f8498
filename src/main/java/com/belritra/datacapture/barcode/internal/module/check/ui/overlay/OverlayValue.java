/*
 * Defines a final value type whose equality check settles two cases directly. The same reference
 * returns true. Null or any object that is not an OverlayValue returns false.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay;

public final class OverlayValue {
    @Override
    public final boolean equals(Object object) {
        // The reference check returns before any cast or comparison, so comparing an instance with
        // itself costs nothing.
        if (this == object) {
            return true;
        }
        if (object instanceof OverlayValue) {
            OverlayValue other = (OverlayValue) object;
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
