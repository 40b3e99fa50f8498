/*
 * Maps Anchor constants by their own ordinals to case numbers: TOP_CENTER to 1, BOTTOM_CENTER to
 * 2, CENTER_LEFT to 3 and CENTER_RIGHT to 4. Missing constants leave their slot at 0.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.tip;

import com.belritra.datacapture.core.common.geometry.Anchor;

public abstract class TipAnchorSwitchMap {

    static {
        int[] mapping = new int[Anchor.values().length];
        try {
            // These numbers differ from the status icon table: TOP_CENTER gets 1 here but 2 there.
            mapping[Anchor.TOP_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Anchor.BOTTOM_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Anchor.CENTER_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Anchor.CENTER_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
