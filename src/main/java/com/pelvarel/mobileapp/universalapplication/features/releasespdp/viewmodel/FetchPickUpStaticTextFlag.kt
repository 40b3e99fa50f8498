package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState

/**
 * This returns a reducer, not a state; applying it only sets featurePickUpStaticEnabled.
 */
private fun ReleasesPDPViewModel.fetchPickUpStaticTextFlag(forcePopUpView: Boolean): suspend ReleasesPDPState.() -> ReleasesPDPState = {
    copy(featurePickUpStaticEnabled = forcePopUpView)
}
