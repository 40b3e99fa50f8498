/*
 * Turns a node-list request into an action event. create picks the last interactive node in the
 * list as the target, or the last node when none is interactive. It then chooses the view to
 * report: the target's own view if the target is a view node. Otherwise it scans the nodes listed
 * before the target, nearest first, preferring a Compose view and falling back to any view node.
 * Other request kinds, empty lists and targets without a host view all yield null.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode;

import android.view.View;

import com.solraren.android.analytics.internal.model.ViewUiNode;
import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventHit;
import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventFactory;
import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventRequest;
import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ViewDescriptorSupplier;
import com.solraren.android.core.communication.analytics.model.UiNode;
import com.solraren.android.core.communication.compose.ComposeInterface;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

public final class UiNodeEventFactory implements ActionEventFactory {
    public final ViewDescriptorSupplier<ComposeInterface> composeProvider;

    public UiNodeEventFactory(ViewDescriptorSupplier<ComposeInterface> composeProvider) {
        this.composeProvider = composeProvider;
    }

    @Override
    public final ActionEventHit create(ActionEventRequest actionEventRequest) {
        View view;
        // Only NodeListRequest is handled here; every other request kind gets null.
        if (!(actionEventRequest instanceof ActionEventRequest.NodeListRequest)) {
            return null;
        }
        List<UiNode> list = ((ActionEventRequest.NodeListRequest) actionEventRequest).nodes;
        // The list is scanned backwards, so the last interactive node in the list wins.
        ListIterator<UiNode> listIterator = list.listIterator(list.size());
        UiNode target = null;
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            UiNode uiNode = listIterator.previous();
            if (uiNode.isInteractive()) {
                target = uiNode;
                break;
            }
        }
        // Without a clickable node, the last node is used.
        if (target == null) {
            target = (UiNode) CollectionsKt.lastOrNull(list);
            // Only an empty list, or a null last element, reaches this return.
            if (target == null) {
                return null;
            }
        }
        // A view node reports its own view, and its interactivity affects only the flag passed to
        // the hit.
        if (target instanceof ViewUiNode) {
            view = ((ViewUiNode) target).getView();
        } else {
            // Looks for the view hosting the target among the nodes that follow it,
            // preferring a Compose view.
            // The hit nodes come root first; reversed, the nodes after the target are its ancestors, nearest first.
            List ordered = CollectionsKt.reversed(list);
            // For example, with nodes [A, B, C] and target C, ordered is [C, B, A] and candidates
            // is [B, A].
            List candidates = ordered.subList(ordered.indexOf(target) + 1, ordered.size());
            ComposeInterface composeInterface = (ComposeInterface) this.composeProvider.get();
            UiNode hostNode;
            // Without a Compose interface, the Compose-first search is skipped and only the plain
            // view-node search below runs.
            if (composeInterface != null) {
                Iterator iterator = candidates.iterator();
                Object next;
                while (true) {
                    if (iterator.hasNext()) {
                        next = iterator.next();
                        UiNode candidate = (UiNode) next;
                        if ((candidate instanceof ViewUiNode) && composeInterface.isComposeView(((ViewUiNode) candidate).getView())) {
                            break;
                        }
                    } else {
                        next = null;
                        break;
                    }
                }
                hostNode = (UiNode) next;
            } else {
                hostNode = null;
            }
            // Falls back to the nearest candidate that is any kind of view node.
            if (hostNode == null) {
                Iterator iterator = candidates.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((UiNode) next) instanceof ViewUiNode) {
                            hostNode = (UiNode) next;
                            break;
                        }
                    } else {
                        hostNode = null;
                        break;
                    }
                }
            }
            ViewUiNode viewUiNode = null;
            if (hostNode instanceof ViewUiNode) {
                viewUiNode = (ViewUiNode) hostNode;
            }
            // Returns null when no candidate is a view node or when the chosen node's getView
            // returns null.
            if (viewUiNode == null || (view = viewUiNode.getView()) == null) {
                return null;
            }
        }
        // The flag is true for a non-interactive target, such as the last-node fallback used when
        // nothing in the list is interactive.
        return new ActionEventHit(view, new UnifiedGestureTargetPayload(target), true ^ target.isInteractive());
    }
}
