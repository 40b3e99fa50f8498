// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.UI.Helper

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.KeyEvent
import android.widget.TextView

object TextViewUtils {
    /** Text and its icons in the colour ("#RRGGBB"). */
    @JvmStatic
    fun applyTextColor(textView: TextView, color: String) {
        val parsed = Color.parseColor(color)
        textView.setTextColor(parsed)
        textView.compoundDrawableTintList = ColorStateList.valueOf(parsed)
    }

    /**
     * The TV screens' action for a released remote key: 21 select (centre or enter), 23 back;
     * -1 for any other key and for a key pressed down.
     */
    @JvmStatic
    fun getKeyAction(keyCode: Int, event: KeyEvent): Int {
        if (event.action != KeyEvent.ACTION_UP) return -1
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> 21
            KeyEvent.KEYCODE_BACK -> 23
            else -> -1
        }
    }
}
