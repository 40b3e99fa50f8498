// Written from its callers (the TV SDK list): where the remote's focus goes next.
package com.lansano.otpublishers.headless.UI.Helper

import android.view.View

object FocusHelper {
    /** Up from [view] goes to [id] (its own id keeps the focus there). */
    @JvmStatic
    fun setVerticalFocus(view: View, id: Int) {
        view.nextFocusUpId = id
    }

    /** Right from [view] goes to [id] (its own id keeps the focus there). */
    @JvmStatic
    fun setHorizontalFocus(view: View, id: Int) {
        view.nextFocusRightId = id
    }

    /** Left from [view] goes to [id] (its own id keeps the focus there). */
    @JvmStatic
    fun setNextFocusLeft(view: View, id: Int) {
        view.nextFocusLeftId = id
    }

    /** Right from [view] goes to [id] (its own id keeps the focus there). */
    @JvmStatic
    fun setNextFocusRight(view: View, id: Int) {
        view.nextFocusRightId = id
    }
}
