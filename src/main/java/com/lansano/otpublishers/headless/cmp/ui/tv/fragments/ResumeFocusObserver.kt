/*
 * Watches the lifecycle of the preference center and acts only on ON_RESUME. Kind 0 refreshes the
 * item detail fragment. Any other kind picks one view in that fragment to make accessible. It then
 * sends that view a focused event after a second so a screen reader moves there.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

 class ResumeFocusObserver internal constructor(
     private val fragment: TvPreferenceCenterFragment,
     private val kind: Int
 ) :
    LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {

            0 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Unlike the other branch, this one requires itemDetailFragment to be
                        // non-null and throws if it is missing.
                        fragment.itemDetailFragment!!.refresh()
                    }
                    else -> {}
                }
            }

            else -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // With no detail fragment the observer returns quietly.
                        val detailFragment = fragment.itemDetailFragment ?: return
                        detailFragment.run {
                            val isPartnersLink = detailObject!!.optBoolean("IS_PARTNERS_LINK")

                            // A partners-link detail always picks partnersLinkView; otherwise the
                            // first visible view in order primary, secondary, tertiary wins, and
                            // primaryView and secondaryView must be non-null to be checked.
                            val accessibleView = when {
                                isPartnersLink -> partnersLinkView
                                primaryView!!.visibility == View.VISIBLE -> primaryView
                                secondaryView!!.visibility == View.VISIBLE -> secondaryView
                                tertiaryView!!.visibility == View.VISIBLE -> tertiaryView
                                else -> null
                            }

                             // When nothing qualifies, no view is marked and no event is sent.
                             accessibleView?.let { view ->
                                 ViewCompat.setImportantForAccessibility(
                                     view,
                                     ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                                 )
                                 // The 1000 ms delay lets the resumed layout settle before the
                                 // announcement.
                                 view.postDelayed({ view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 1000L)
                             }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
