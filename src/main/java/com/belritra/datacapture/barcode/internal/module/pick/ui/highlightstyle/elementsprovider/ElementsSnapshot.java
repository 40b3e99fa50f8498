/*
 * Overrides equals, hashCode and toString for ElementsSnapshot, with equals settling the
 * same-reference and wrong-type cases itself.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider;

public final class ElementsSnapshot {

    @Override
    public final boolean equals(Object o) {
        // A reference to this same object skips to true; otherwise only another ElementsSnapshot
        // goes on, and anything else, null included, returns false.
        if (this != o) {
            if (o instanceof ElementsSnapshot) {
                ElementsSnapshot other = (ElementsSnapshot) o;
                throw null;
            }

            return false;
        }

        return true;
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
