/*
 * Collects the views under a touch point during a hierarchy traversal. For each visited view that
 * is visible, attached, not a transparent empty view and whose on-screen bounds contain the point,
 * it appends a weak node to a shared doubly linked list, so the list keeps the order of the visit.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.view.touchtarget

import android.view.View
import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.WeakViewList
import com.solraren.android.analytics.internal.uigestureinterceptor.view.viewhierarchy.ViewHierarchyVisitor
import com.solraren.android.core.utils.ViewUtils

internal class TouchTargetCollector(
    private val pointX: Int,
    private val pointY: Int,
    private val targets: WeakViewList<*>
) : ViewHierarchyVisitor<View> {

    override fun visit(element: View) {
        if (element.visibility != View.VISIBLE) return
        val location = IntArray(2)
        element.getLocationOnScreen(location)
        val width = element.width
        val height = element.height
        val left = location[0]
        val top = location[1]
        // Ranges are inclusive, so the edges count as hits, e.g. left 10 and width 20 accept x
        // from 10 to 30.
        if (pointX !in left..(left + width)) return
        if (pointY !in top..(top + height)) return
        if (element.isAttachedToWindow && !ViewUtils.isTransparentEmptyView(element)) {
            // Append the view at the tail of the linked list
            val previousTail = targets.tail
            val node = WeakViewList.WeakViewNode<View>(element)
            targets.tail = node
            // On an empty list the new node becomes both head and tail and needs no links.
            if (previousTail == null) {
                targets.head = node
                return
            }
            node.previous = previousTail
            previousTail.next = node
        }
    }
}
