package com.pelvarel.mobileapp.core.common.onetrust

interface OneTrustResponseHandler {
    fun onUiDismissed()
    fun onConsentUpdated()
    /**
     * forAppFlyer is the flag that was passed to setupOneTrust.
     */
    fun handleSuccess(response: FLOneTrustResponse, forAppFlyer: Boolean)
    fun handleFailure(response: FLOneTrustResponse)
    /** Opens OneTrust's preference center for the stored user and country. */
    fun onPreferenceCenterSelected()
}
