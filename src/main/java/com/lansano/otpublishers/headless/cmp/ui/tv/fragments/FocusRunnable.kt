/*
 * Runs a deferred focus step on the TV preference center, usually posted with a delay.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.accessibility.AccessibilityEvent

internal class FocusRunnable(private val fragment: TvPreferenceCenterFragment, private val type: Int) :
    Runnable {
    override fun run() {
        // 0: make the details layout accessible again; otherwise focus the last focused RV item
        when (type) {
            0 -> {
                fragment.detailsLayout!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            else -> {
                fragment.run {
                    // findViewByPosition returns null when the item at lastFocusedPosition is not
                    // laid out, and then the run does nothing.
                    val holder =
                        recyclerView!!.layoutManager!!.findViewByPosition(lastFocusedPosition)
                    holder?.let {
                        // The view takes input focus and also gets an explicit focused
                        // accessibility event so a screen reader announces it.
                        it.requestFocus()
                        it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                }
            }
        }
    }
}
