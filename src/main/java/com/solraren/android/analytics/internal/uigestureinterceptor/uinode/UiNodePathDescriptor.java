/*
 * Builds a selector path for a UI node once, in the constructor, by following parent links up to
 * the root. The formatted segments are joined with '>', root first, and getPath returns that
 * stored string.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode;

import android.view.View;
import android.view.ViewParent;

import com.solraren.android.analytics.internal.model.ViewUiNode;
import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ElementDescriptor;
import com.solraren.android.core.communication.analytics.model.UiNode;
import com.solraren.android.internal.util.ViewIdentifiers;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class UiNodePathDescriptor implements ElementDescriptor {
    public final String path;

    public UiNodePathDescriptor(UiNode uiNode) {
        if (uiNode instanceof ViewUiNode) {
            View view = ((ViewUiNode) uiNode).getView();
            if (view.getId() != 0) {
                ViewIdentifiers.resolveIdName(view, "null");
            } else {
                ViewParent parent = view.getParent();
                View parentView = parent instanceof View ? (View) parent : null;
                if (parentView != null) {
                    ViewIdentifiers.resolveIdName(parentView, null);
                }
            }
        }
        // Nodes ordered from the root down to the given node.
        ArrayList list = new ArrayList();
        // Inserting at index 0 while climbing puts the root first: node C with parent B under root
        // A gives [A, B, C].
        while (uiNode != null) {
            list.add(0, uiNode);
            uiNode = uiNode.getParent();
        }
        // NodeSegmentFormatter formats each segment. A limit of -1 means no truncation, so the
        // "..." marker is never appended.
        this.path = CollectionsKt.joinToString(list, ">", "", "", -1, "...", NodeSegmentFormatter.INSTANCE);
    }

    @Override
    public final String getPath() {
        return this.path;
    }
}
