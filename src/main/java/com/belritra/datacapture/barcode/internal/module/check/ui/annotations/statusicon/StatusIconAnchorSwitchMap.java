/*
 * Maps four Anchor constants to case numbers: BOTTOM_CENTER to 1, TOP_CENTER to 2, CENTER_RIGHT to
 * 3 and CENTER_LEFT to 4. Each constant's own ordinal is the index, not a fixed position.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon;

import com.belritra.datacapture.core.common.geometry.Anchor;

public abstract class StatusIconAnchorSwitchMap {

    static {
        int[] mapping = new int[Anchor.values().length];
        try {
            // Every write sits in its own try, so a NoSuchFieldError for a missing Anchor constant
            // skips only that entry and leaves its slot at 0.
            mapping[Anchor.BOTTOM_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Anchor.TOP_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Anchor.CENTER_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Anchor.CENTER_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
