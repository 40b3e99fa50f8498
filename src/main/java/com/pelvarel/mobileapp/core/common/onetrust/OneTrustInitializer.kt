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

    companion object {
        /**
         * Starts OneTrust for the user. With skipUiShow the success is a repeat (stored consent is
         * applied); without it the success shows the banner.
         */
        fun initialize(
            handler: OneTrustInitializer,
            authenticatedUserId: String,
            activity: FragmentActivity,
            country: String?,
            skipUiShow: Boolean
        ) {
            handler.setupOneTrust(
                authenticatedUserId,
                activity,
                country,
                showPreferenceCenter = false,
                forAppFlyer = skipUiShow
            )
        }
    }
}
