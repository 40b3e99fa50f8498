// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.cmp.ui

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.UIProperty.PcUiProperties

object CmpViewUtils {
    /** Logs the screen's title and makes it the title accessibility services announce for [view]. */
    @JvmStatic
    fun logAndApply(tag: String, title: String?, view: View) {
        OTLogger.c(Log.DEBUG, tag, "rendering $title")
        ViewCompat.setAccessibilityPaneTitle(view, title)
    }

    /** The "Powered by" line of a list's last row: shown when the consent data asks for it, else hidden. */
    @JvmStatic
    fun applyPoweredByLogo(textView: TextView, otConfiguration: OTConfiguration?, show: Boolean) {
        textView.setText(R.string.ot_powered_by_one_trust)
        textView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The "Powered by" line under the screen. */
    @JvmStatic
    fun setupPoweredBy(textView: TextView, otConfiguration: OTConfiguration?, uiProperties: PcUiProperties?) {
        textView.setText(R.string.ot_powered_by_one_trust)
        textView.visibility = View.VISIBLE
    }
}
