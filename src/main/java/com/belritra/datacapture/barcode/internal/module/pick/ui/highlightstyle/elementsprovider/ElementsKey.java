/*
 * Overrides equals, hashCode and toString for ElementsKey, with equals settling the same-reference
 * and wrong-type cases itself.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider;

public final class ElementsKey {

    @Override
    public final boolean equals(Object o) {
        // A reference to this same object returns true at once; null or any non-ElementsKey object
        // fails instanceof and returns false.
        if (this == o) {
            return true;
        } else if (o instanceof ElementsKey) {
            ElementsKey other = (ElementsKey) o;
            throw null;
        } else {
            return false;
        }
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
