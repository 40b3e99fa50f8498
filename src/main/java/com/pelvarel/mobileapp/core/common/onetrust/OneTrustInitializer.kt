package com.pelvarel.mobileapp.core.common.onetrust

import androidx.fragment.app.FragmentActivity

interface OneTrustInitializer {
    /**
     * When showPreferenceCenter is false, success goes to the current response handler along with
     * forAppFlyer.
     */
    fun setupOneTrust(
        userId: String,
        activity: FragmentActivity,
        countryCode: String?,
        showPreferenceCenter: Boolean = false,
        forAppFlyer: Boolean = false
    )

    fun setResponseHandler(responseHandler: OneTrustResponseHandler)

}
