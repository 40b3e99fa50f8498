// Written from its callers (the TV banner): reads the banner's data.
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.view.View
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CloseIconProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.r
import org.json.JSONObject

/**
 * The banner's UI model from the "bannerData" part of the consent data the SDK stored
 * (OT_CMP_BANNER_DATA), for a screen of [themeMode] (22: the TV banner).
 */
class c(private val themeMode: Int, private val context: Context) {

    /**
     * "AlertNoticeTitle" and "AlertNoticeText" its texts, "AlertAllowCookiesText",
     * "BannerRejectAllButtonText", "AlertMoreInfoText" and "BannerIABPartnersLink" its buttons
     * (one without a text is hidden), "BackgroundColor", "TextColor", "ButtonColor",
     * "ButtonTextColor", "ButtonFocusColor", "ButtonFocusTextColor" its colours, "ButtonsLayout",
     * "CloseText" (a close button) and "CloseIconDescription" (the close icon, shown when
     * "ShowCloseIcon" is true). [isDefault] keeps the defaults whatever the data says.
     */
    fun f(isDefault: Boolean): r {
        val raw = DefaultPreferences(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()
            .getString("OT_CMP_BANNER_DATA", null)
        if (isDefault || raw.isNullOrEmpty()) return r()
        val data = JSONObject(raw)
        fun value(key: String) = data.optString(key).takeIf { it.isNotEmpty() }
        val textColor = value("TextColor")
        fun text(key: String) = TextProperty(text = value(key), color = textColor)
        fun button(key: String) = ButtonProperty(
            text = value(key),
            visibility = if (value(key) == null) View.GONE else View.VISIBLE,
            textColor = value("ButtonTextColor"),
            buttonColor = value("ButtonColor"),
            focusBackgroundColor = value("ButtonFocusColor"),
            focusTextColor = value("ButtonFocusTextColor")
        )
        return r(
            a = value("BackgroundColor") ?: "#FFFFFF",
            c = text("AlertNoticeTitle"),
            e = text("AlertNoticeText"),
            h = CloseButtonProperty(
                closeIcon = CloseIconProperty(
                    visibility = if (data.optBoolean("ShowCloseIcon")) View.VISIBLE else View.GONE,
                    description = value("CloseIconDescription"),
                    color = textColor
                ),
                buttonProperty = button("CloseText")
            ),
            i = button("AlertAllowCookiesText"),
            j = button("BannerRejectAllButtonText"),
            k = button("AlertMoreInfoText"),
            q = value("ButtonsLayout"),
            s = value("BannerIABPartnersLink")?.let { button("BannerIABPartnersLink") },
            u = value("AlertNoticeText")
        )
    }
}
