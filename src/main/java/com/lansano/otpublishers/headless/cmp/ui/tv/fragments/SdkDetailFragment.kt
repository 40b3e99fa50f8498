// Written from its callers (the TV SDK list): the details of one SDK beside the list: its name,
// description and consent switch (switched until the list sends it), a back button to the list and
// the list's email-support button.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.UIProperty.PcUiProperties
import com.lansano.otpublishers.headless.UI.UIProperty.SdkListProperty
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import org.json.JSONObject

class SdkDetailFragment : Fragment() {
    var sdkListFragment: SdkListFragment? = null
    /** The SDK ("sdkId", "name", "description") as the list's adapter gives it. */
    var firstSdkDetail: JSONObject? = null
    var eventListener: EventTracker? = null
    var sdk: OTPublishersHeadlessSDK? = null

    private var backButton: ImageButton? = null
    private var emailSupportButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = UiHelper.inflateLayout(requireContext(), inflater, container, R.layout.ot_sdk_detail_tv_fragment)!!
        val detail = firstSdkDetail ?: JSONObject()
        val textColor = ColorParser.parseColor(Color.GRAY, pcUiProperties?.textProperty?.color)
        view.findViewById<TextView>(R.id.tv_sdk_detail_name).apply {
            text = detail.optString("name")
            setTextColor(textColor)
        }
        view.findViewById<TextView>(R.id.tv_sdk_detail_description).apply {
            text = detail.optString("description")
            setTextColor(textColor)
        }
        val sdkId = detail.optString("sdkId")
        view.findViewById<SwitchCompat>(R.id.tv_sdk_detail_consent_switch).apply {
            isChecked = sdk?.getUpdatedSDKConsentStatus(sdkId) == OTPublishersHeadlessSDK.CONSENT_GIVEN
            visibility = if (sdkId.isEmpty()) View.GONE else View.VISIBLE
            setOnCheckedChangeListener { _, checked -> sdk?.updateSDKConsentStatus(sdkId, checked) }
        }
        backButton = view.findViewById<ImageButton>(R.id.tv_sdk_detail_back).apply {
            contentDescription = pcUiProperties?.contentDescriptionProperty?.getDescription()
            setOnClickListener { updateVisibility(false) }
        }
        emailSupportButton = view.findViewById(R.id.tv_sdk_detail_email_support)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateVisibility(true)
    }

    /** Shows (or hides) the details; the list knows whether they show. */
    fun updateVisibility(visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
        sdkListFragment?.isDetailVisible = visible
    }

    fun emailSupportButton(): View? = emailSupportButton

    fun backButton(): View? = backButton

    /** Set by the list before the details are shown. */
    companion object {
        var pcUiProperties: PcUiProperties? = null
        var sdkListProperty: SdkListProperty? = null
        var isDefaultTheme = false
    }
}
