/*
 * Holds a read-only map from four anchors to a paired anchor, built once when the class loads; a
 * lookup for any other anchor yields null.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.utils;

import com.belritra.datacapture.core.common.geometry.Anchor;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class OppositeAnchorMap {

    /**
     * Typed as Object, so callers must cast it to Map before a lookup.
     */
    public static final Object oppositeAnchors = MapsKt.mapOf(new Pair[]{new Pair(Anchor.TOP_LEFT, Anchor.BOTTOM_LEFT), new Pair(Anchor.TOP_CENTER, Anchor.CENTER_LEFT), new Pair(Anchor.TOP_RIGHT, Anchor.TOP_LEFT), new Pair(Anchor.BOTTOM_LEFT, Anchor.BOTTOM_RIGHT)});
}
