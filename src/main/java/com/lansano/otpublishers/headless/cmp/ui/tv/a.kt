// Written from its callers (the TV banner): the banner's buttons in their configured order.
package com.lansano.otpublishers.headless.cmp.ui.tv

import android.view.View
import android.widget.Button

/** One of the banner's buttons at its configured [position]; [isFocused] whether it holds the focus. */
class TvButtonItem(val position: Int, val button: Button, var isFocused: Boolean)

object a {
    /** The item of [button] at [position]. */
    @JvmStatic
    fun a(position: Int, button: Button, isFocused: Boolean): TvButtonItem = TvButtonItem(position, button, isFocused)

    /**
     * The buttons stacked in a column under the close button: down from each button goes to the next
     * and up to the one before; up from the first goes to [closeButton] when it shows, and down from
     * it to the first button.
     */
    @JvmStatic
    fun c(items: List<TvButtonItem>, closeButton: Button) {
        val buttons = items.map { it.button }
        buttons.forEachIndexed { index, button ->
            buttons.getOrNull(index + 1)?.let { button.nextFocusDownId = it.id }
            buttons.getOrNull(index - 1)?.let { button.nextFocusUpId = it.id }
        }
        val first = buttons.firstOrNull() ?: return
        if (closeButton.visibility == View.VISIBLE) {
            first.nextFocusUpId = closeButton.id
            closeButton.nextFocusDownId = first.id
        }
    }
}
