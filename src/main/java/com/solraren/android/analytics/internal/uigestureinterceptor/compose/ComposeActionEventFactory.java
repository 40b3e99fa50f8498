/*
 * Resolves a gesture on Compose content to an action event. create reads the live views from the
 * request's weak view list and picks a Compose host from the first two of them. It then collects
 * the Compose nodes that a predicate built from the request accepts. The target is the deepest
 * clickable node, or failing that the deepest node that is not excluded. The hit carries the host
 * view, the target or NO_TARGET, and a flag that is true unless the target is clickable.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.compose;

import android.view.View;

import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventHit;
import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventFactory;
import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventRequest;
import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.WeakViewList;
import com.solraren.android.analytics.internal.uigestureinterceptor.compose.viewhierarchy.ComposeGestureTargetPayload;
import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ViewDescriptorSupplier;
import com.solraren.android.core.communication.compose.ComposeInterface;
import com.solraren.android.core.communication.compose.ViewNode;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

public final class ComposeActionEventFactory implements ActionEventFactory {
    /**
     * This provider is queried on every create call, and a null result makes create return null.
     */
    public final ViewDescriptorSupplier<ComposeInterface> composeProvider;

    public ComposeActionEventFactory(ViewDescriptorSupplier<ComposeInterface> composeProvider) {
        this.composeProvider = composeProvider;
    }

    // Depth-first collection of accepted nodes; the subtree of a rejected node is skipped.
    public static void collectNodes(ViewNode viewNode, ArrayList list, ComposeNodePredicate predicate) {
        // The node list is in pre-order: a node is added before its children, so ancestors always
        // come before their descendants.
        if ((Boolean) predicate.invoke(viewNode)) {
            list.add(viewNode);
            for (Object child : viewNode.children) {
                collectNodes((ViewNode) child, list, predicate);
            }
        }
    }

    @Override
    public final ActionEventHit create(ActionEventRequest actionEventRequest) {
        ActionEventHit.Target actionEventTarget;
        ComposeInterface composeInterface = (ComposeInterface) this.composeProvider.get();
        if (composeInterface != null) {
            // create expects a ViewListRequest, and the cast fails for any other kind of request.
            WeakViewList weakViewList = ((ActionEventRequest.ViewListRequest) actionEventRequest).views;
            weakViewList.getClass();
            List<View> liveViews = new ArrayList<>();
            // Collected views are dropped, so indexes 0 and 1 below refer to the first two views
            // still alive, not to the first two list nodes.
            for (WeakViewList.WeakViewNode weakViewNode = weakViewList.head; weakViewNode != null; weakViewNode = weakViewNode.next) {
                View view = (View) weakViewNode.view.get();
                if (view != null) {
                    liveViews.add(view);
                }
            }
            View hostView = (View) CollectionsKt.getOrNull(liveViews, 0);
            if (hostView != null) {
                View childView = (View) CollectionsKt.getOrNull(liveViews, 1);
                // A second live view is required even when the first is itself a Compose view.
                // With fewer than two live views, create returns null.
                if (childView != null) {
                    // A container of a Compose view hands over to the second view.
                    if (!composeInterface.isComposeView(hostView)) {
                        // For example, with live views [container, composeView] hostView becomes
                        // composeView, while with [container, plainView] it becomes null and
                        // create returns null.
                        hostView = (!composeInterface.isComposeContainer(hostView) || !composeInterface.isComposeView(childView)) ? null : childView;
                    }
                    if (hostView != null) {
                        ArrayList<ViewNode> nodes = new ArrayList<>();
                        // If no node tree comes back, nodes stays empty and the result carries
                        // NO_TARGET with the flag set to true.
                        ViewNode rootNode = composeInterface.getViewNode(hostView, true, null);
                        if (rootNode != null) {
                            collectNodes(rootNode, nodes, new ComposeNodePredicate((ActionEventRequest.ViewListRequest) actionEventRequest));
                        }
                        ViewNode fallbackNode = null;
                        // Scanning the pre-order list from its end finds the last clickable node
                        // collected, so the chosen node has no clickable descendant among the
                        // collected nodes.
                        ListIterator<ViewNode> listIterator = nodes.listIterator(nodes.size());
                        ViewNode clickableNode = null;
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                clickableNode = null;
                                break;
                            }
                            ViewNode previous = listIterator.previous();
                            if (previous.clickable) {
                                clickableNode = previous;
                                break;
                            }
                        }
                        ViewNode targetNode = clickableNode;
                        // Without a clickable node, the deepest node that is not excluded is used.
                        if (clickableNode == null) {
                            // fallbackNode stays null when the list is empty or when every
                            // collected node is excluded.
                            ListIterator<ViewNode> listIterator2 = nodes.listIterator(nodes.size());
                            while (true) {
                                if (!listIterator2.hasPrevious()) {
                                    break;
                                }
                                ViewNode previous2 = listIterator2.previous();
                                if (!previous2.excluded) {
                                    fallbackNode = previous2;
                                    break;
                                }
                            }
                            targetNode = fallbackNode;
                        }
                        if (targetNode == null) {
                            actionEventTarget = ActionEventHit.NO_TARGET;
                        } else {
                            actionEventTarget = new ComposeGestureTargetPayload(targetNode);
                        }
                        boolean clickableTarget = false;
                        // Only a Compose payload on a clickable node counts as clickable, so
                        // NO_TARGET always leaves this false.
                        if ((actionEventTarget instanceof ComposeGestureTargetPayload) && ((ComposeGestureTargetPayload) actionEventTarget).getNode().clickable) {
                            clickableTarget = true;
                        }
                        // The third argument is the negation: true for a non-clickable target or
                        // for NO_TARGET, false for a clickable one.
                        return new ActionEventHit(hostView, actionEventTarget, !clickableTarget);
                    }
                }
            }
        }
        // Reached when no Compose interface is available, when fewer than two live views exist, or
        // when neither view qualifies as the Compose host.
        return null;
    }
}
