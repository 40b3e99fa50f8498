package com.solraren.android.core.communication.compose;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a Compose hierarchy as the gesture code walks it: its name and index among its siblings (the path
 * segment "name:eq(index)"), its parent and children, where it is on the screen, and whether it is clickable or
 * excluded from tracking.
 */
public final class ViewNode {
    public final ViewNode parent;
    public final String name;
    public final int index;
    public final Rect bounds;
    public final List<ViewNode> children = new ArrayList<>();
    public boolean clickable;
    public boolean excluded;

    public ViewNode(ViewNode parent, String name, int index, Rect bounds) {
        this.parent = parent;
        this.name = name;
        this.index = index;
        this.bounds = bounds;
    }
}
