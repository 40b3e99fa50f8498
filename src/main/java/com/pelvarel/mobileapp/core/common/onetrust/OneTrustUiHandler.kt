/*
 * Opens OneTrust's consent screens, the preference center or the banner, in an activity.
 */
package com.pelvarel.mobileapp.core.common.onetrust

import androidx.fragment.app.FragmentActivity

interface OneTrustUiHandler {
    fun showPreferenceCenter(
        activity: FragmentActivity,
        userId: String,
        countryCode: String?
    )

    fun showBanner(activity: FragmentActivity)
}
