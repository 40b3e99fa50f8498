// Written from its callers (the preference centre): the sheet of the SDK list. The consent data of
// this app lists no SDKs, so the sheet has no rows.
package com.lansano.otpublishers.headless.UI.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.PcActionListener

class SdkListFragment : BottomSheetDialogFragment() {
    var headlessSdk: OTPublishersHeadlessSDK? = null
    var listener: PcActionListener? = null
    var otConfiguration: OTConfiguration? = null
}
