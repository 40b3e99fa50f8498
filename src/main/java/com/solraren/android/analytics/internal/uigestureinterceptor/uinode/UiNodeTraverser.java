/*
 * Walks a UI node tree depth-first and hands each node that passes the checks to the hit-test
 * collector, parents before children.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode;

import android.view.View;

import androidx.core.util.Predicate;

import com.solraren.android.analytics.internal.model.ViewUiNode;
import com.solraren.android.core.communication.analytics.model.UiNode;

import java.util.List;

public final class UiNodeTraverser {
    public final HitTestCollector visitor;
    public final Predicate<View> filter;

    public UiNodeTraverser(HitTestCollector visitor, Predicate<View> filter) {
        this.visitor = visitor;
        this.filter = filter;
    }

    // Visits the node and its visible children; views matched by the filter are skipped with their subtree.
    public final void traverse(UiNode uiNode) {
        // An ignored node is skipped together with its whole subtree.
        if (!uiNode.isIgnored()) {
            if (!(uiNode instanceof ViewUiNode) || !this.filter.test(((ViewUiNode) uiNode).getView())) {
                this.visitor.visit(uiNode);
                for (UiNode child : (List<UiNode>) uiNode.getChildren()) {
                    // Invisible children are pruned along with their subtrees, but the visibility
                    // of the node first passed in is never checked.
                    if (child.isVisible()) {
                        traverse(child);
                    }
                }
            }
        }
    }
}
