/*
 * Holds a list of items together with a bounding Rect in two final fields.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow;

import android.graphics.Rect;

import java.util.List;

public final class MappingFlowData {

    public final List items;
    public final Rect bounds;

    public MappingFlowData(List items, Rect bounds) {
        // The caller's list and Rect are stored by reference, so later changes the caller makes to
        // them show through these fields.
        this.items = items;
        this.bounds = bounds;
    }
}
