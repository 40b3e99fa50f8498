// Written from its callers (the TV SDK list).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

/** Hears the TV SDK list's actions (41 Allow All, 12 Reject All, 43 Confirm) instead of the SDK. */
interface SdkListListener {
    fun onSdkAction(action: Int)
}
