/*
 * When a view gains focus, sends focus back to the preference center's RecyclerView item at
 * lastFocusedPosition. Losing focus does nothing. Kind 0 scrolls to that position first and then
 * posts a delayed FocusRunnable to focus the item. Every other kind calls focusLastItem directly,
 * and only the log text differs between kind 1 and the rest.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

internal class FocusForwardListener(
    private val fragment: TvPreferenceCenterFragment,
    private val kind: Int
) :
    View.OnFocusChangeListener {

    // kind = 0, from details and subgroup list items
    // kind = 1, from the button section
    // otherwise, from RV items

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {

            // Gaining focus from a details or subgroup row is the only case that scrolls first,
            // since the target item may be off screen.
            0 -> {
                if (hasFocus) {
                    OTLogger.c(
                        3, "TVPreferenceCenter",
                        "Forwarding focus to last RV item, called from details and subgroup list items."
                    )
                    // Scroll the last focused RV item into view
                    fragment.recyclerView!!.scrollToPosition(fragment.lastFocusedPosition)
                    // The 500 ms delay gives the scroll time to lay out the item, because
                    // FocusRunnable looks it up by position and does nothing if it is not yet
                    // bound.
                    fragment.recyclerView!!.postDelayed(FocusRunnable(fragment, 1), 500L)
                }
            }

            1 -> {
                if (hasFocus) {
                    OTLogger.c(
                        3,
                        "TVPreferenceCenter",
                        "Forwarding focus to last focused item, called from Button section."
                    )
                    // Kind 1 and the default branch behave the same way and differ only in the log
                    // message.
                    fragment.run {
                        focusLastItem(lastFocusedPosition)
                    }
                }
            }

            else -> {
                if (hasFocus) {
                    OTLogger.c(
                        3, "TVPreferenceCenter",
                        "Forwarding focus to last focused item, called from RV item section."
                    )
                    fragment.run {
                        focusLastItem(lastFocusedPosition)
                    }
                }
            }
        }
    }
}
