/*
 * Builds a table indexed by Anchor ordinal when the class loads, giving TOP_CENTER, BOTTOM_CENTER,
 * CENTER_LEFT and CENTER_RIGHT the case numbers 1 to 4 and leaving every other anchor at 0. The
 * table is a local of the static initializer.
 */
package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner;

import com.belritra.datacapture.core.common.geometry.Anchor;

public abstract class AnchorIndexMap {
    // Maps anchor ordinals to switch case indices.
    static {
        // Sized from the enum's run-time length, so each Anchor constant gets a slot even if the
        // enum grows; unmapped slots keep Java's default of 0.
        int[] anchorIndices = new int[Anchor.values().length];
        // Each assignment has its own try, so a constant missing from Anchor at run time raises
        // NoSuchFieldError and skips only that entry; for example, if TOP_CENTER had ordinal 3,
        // slot 3 would become 1.
        try {
            anchorIndices[Anchor.TOP_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            anchorIndices[Anchor.BOTTOM_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            anchorIndices[Anchor.CENTER_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            anchorIndices[Anchor.CENTER_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
