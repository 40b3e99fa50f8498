/*
 * Acts only on ON_RESUME of the observed lifecycle and ignores every other event. For the detail
 * cases it chooses one view to announce and marks it important for accessibility. A second later
 * it sends a focused event so a screen reader lands there. The other cases clear focus from the
 * vendor list buttons or refresh a detail fragment's vendor state.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lansano.otpublishers.headless.Internal.CommonUtils

/**
 * Lifecycle observer that refreshes vendor details or restores accessibility focus on resume.
 * [from] 0 → IAB detail, 1 → Google detail,
 * [from] 2 → Vendor list buttons,
 * [from] 3 → IAB vendor state,
 * [from] else → Google vendor state.
 */
internal class FocusOnResumeObserver(
    private val fragment: VendorListTVFragment,
    private val from: Int
) : LifecycleEventObserver {
     /**
      * Every branch checks for ON_RESUME on its own, so registering this for other events has no
      * effect.
      */
     override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (from) {
            // Clearing focus from all three buttons on resume stops any of them from keeping focus
            // left from before the pause.
            2 -> if (event == Lifecycle.Event.ON_RESUME) {
                fragment.run {
                    btnVlReject.clearFocus()
                    btnVlAccept.clearFocus()
                    btnVlConfirm.clearFocus()
                }
            }

            3 -> if (event == Lifecycle.Event.ON_RESUME) {
                fragment.vendorDetailTVFragment.refreshVendorState()
            }

            // refreshConsentCard runs before the visibility checks, so the choice below sees the
            // card state after the refresh.
            0 -> if (event == Lifecycle.Event.ON_RESUME) {
                fragment.vendorDetailTVFragment.run {
                    refreshConsentCard()
                    // The first match wins: consentCard, then legIntCard, then the policy URL,
                    // then the legitimate interest URL; for example, a hidden consent card with a
                    // visible leg-int card picks legIntCard.
                    val accessibleView = when {
                        consentCard.visibility == View.VISIBLE -> consentCard
                        legIntCard.visibility == View.VISIBLE -> legIntCard
                        // A URL view counts only when its text is not empty by
                        // CommonUtils.isEmptyString, whatever its visibility.
                        !CommonUtils.isEmptyString(tvPolicyUrl.text.toString()) -> tvPolicyUrl
                        !CommonUtils.isEmptyString(tvPolicyLiUrl.text.toString()) -> tvPolicyLiUrl
                        else -> null
                    }

                    // When no candidate matches, nothing is marked or announced.
                    accessibleView?.let { view ->
                        ViewCompat.setImportantForAccessibility(
                            view,
                            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                        )
                        // The 1000 ms delay lets the resumed layout settle before the focused
                        // event is sent.
                        view.postDelayed({ view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 1000L)
                    }
                }
            }

            // The Google detail has no legitimate interest card and does no refresh first, so only
            // the consent card and policy URL are candidates.
            1 -> if (event == Lifecycle.Event.ON_RESUME) {
                fragment.googleVendorDetailTVFragment.run {
                    val accessibleView = when {
                        consentCard.visibility == View.VISIBLE -> consentCard
                        !CommonUtils.isEmptyString(tvPolicyUrl.text.toString()) -> tvPolicyUrl
                        else -> null
                    }

                    accessibleView?.let { view ->
                        ViewCompat.setImportantForAccessibility(
                            view,
                            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                        )
                        view.postDelayed({ view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 1000L)

                    }
                }
            }

            else -> if (event == Lifecycle.Event.ON_RESUME) {
                // Any from value other than 0 to 3 refreshes the Google vendor state.
                fragment.googleVendorDetailTVFragment.refreshVendorState()
            }
        }
    }
}
