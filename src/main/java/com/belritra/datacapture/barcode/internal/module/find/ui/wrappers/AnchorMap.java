/*
 * Builds, once at class initialization, lookup tables that translate ScreenSizeCategory and Anchor
 * ordinals into small positive case numbers for branching. Every slot starts at 0, which marks a
 * constant that has no case.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers;

import com.belritra.datacapture.barcode.find.ui.ScreenSizeCategory;
import com.belritra.datacapture.core.common.geometry.Anchor;

public abstract class AnchorMap {

    // Switch mapping tables over ScreenSizeCategory and Anchor ordinals.
    static {
        int[] screenSizeOrdinals = new int[ScreenSizeCategory.values().length];
        try {
            // Screen sizes are written by fixed index 0, 1 and 2, giving case numbers 1 to 3 in
            // declaration order.
            screenSizeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenSizeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenSizeOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Anchor slots are indexed by ordinal(), so each anchor keeps its number wherever it is
        // declared; BOTTOM_LEFT maps to 4, for example. A NoSuchFieldError for an anchor absent at
        // run time skips only that write and leaves its slot at 0.
        int[] anchorOrdinals = new int[Anchor.values().length];
        try {
            anchorOrdinals[Anchor.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            anchorOrdinals[Anchor.TOP_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            anchorOrdinals[Anchor.TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            anchorOrdinals[Anchor.BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            anchorOrdinals[Anchor.CENTER_LEFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            anchorOrdinals[Anchor.BOTTOM_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            anchorOrdinals[Anchor.BOTTOM_RIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
