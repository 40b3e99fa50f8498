// Written from its callers (the preference centre): the consent data's preference-centre part as UI properties.
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.view.View
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CloseIconProperty
import com.lansano.otpublishers.headless.UI.UIProperty.LinkProperty
import com.lansano.otpublishers.headless.UI.UIProperty.PcUiProperties
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConfigModel
import org.json.JSONObject

/**
 * Reads "pcData": MainText, MainInfoText, PreferenceCenterManagePreferencesText, ConfirmText (allow
 * all), PCenterRejectAllButtonText, PreferenceCenterConfirmText, AlwaysActiveText, AboutText and
 * AboutLink, PcCloseText, and the colours BackgroundColor, TextColor, ButtonColor, ButtonTextColor.
 * A missing text hides its view.
 */
class PcDataParser(private val themeCode: Int, private val context: Context?) {
    fun parse(pcData: JSONObject, isPreferenceCenter: Boolean): ConfigModel {
        val textColor = pcData.text("TextColor")
        fun text(key: String) = TextProperty(text = pcData.text(key), color = textColor)
        fun button(key: String, order: Int) = ButtonProperty(
            text = pcData.text(key),
            visibility = if (pcData.text(key) == null) View.GONE else View.VISIBLE,
            textColor = pcData.text("ButtonTextColor"),
            buttonColor = pcData.text("ButtonColor"),
            buttonOrder = order
        )
        val ui = PcUiProperties(
            backgroundColor = pcData.text("BackgroundColor"),
            summaryTitleTextProperty = text("MainText"),
            summaryTitleDescriptionTextProperty = text("MainInfoText"),
            cookiePolicy = LinkProperty(text("AboutText"), pcData.text("ButtonColor"), pcData.text("AboutLink")),
            purposeTitleTextProperty = text("PreferenceCenterManagePreferencesText"),
            acceptAllButtonProperty = button("ConfirmText", 0),
            rejectAllButtonProperty = button("PCenterRejectAllButtonText", 0),
            confirmMyChoiceProperty = button("PreferenceCenterConfirmText", 0),
            closeButtonProperty = CloseButtonProperty(closeIcon = CloseIconProperty(description = pcData.text("PcCloseText"))),
            alwaysActiveText = text("AlwaysActiveText")
        )
        return ConfigModel(pcData.text("MainText"), ui)
    }

    private fun JSONObject.text(key: String): String? = optString(key).takeIf { it.isNotEmpty() }
}
