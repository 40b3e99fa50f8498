package com.solraren.android.analytics.internal.uigestureinterceptor.compose.viewhierarchy;

import com.solraren.android.core.communication.compose.ViewNode;

import java.util.ArrayList;

public final class ComposeViewPaths {
    // Appends one selector per node, from the root down to the given node.
    public static void appendPath(ViewNode viewNode, ArrayList list) {
        ViewNode parentNode = viewNode.parent;
        if (parentNode != null) {
            appendPath(parentNode, list);
        }
        // Example: a node Button at index 2 under a root Column at index 0 appends "Column:eq(0)"
        // and then "Button:eq(2)".
        list.add(viewNode.name + ":eq(" + viewNode.index + ')');
    }
}
