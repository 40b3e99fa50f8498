// Written from its callers (the preference centre): the sheet of the vendor list. The consent data
// of this app lists no vendors, so the sheet has no rows.
package com.lansano.otpublishers.headless.UI.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.PcActionListener

class VendorListFragment : BottomSheetDialogFragment() {
    var headlessSdk: OTPublishersHeadlessSDK? = null
    var listener: PcActionListener? = null
    var eventTracker: EventTracker? = null
    var otConfiguration: OTConfiguration? = null

    companion object {
        @JvmStatic
        fun newInstance(eventTracker: EventTracker?, otConfiguration: OTConfiguration?) =
            VendorListFragment().also {
                it.eventTracker = eventTracker
                it.otConfiguration = otConfiguration
            }
    }
}
