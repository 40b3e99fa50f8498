package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState

/**
 * This returns a reducer, not a state; applying it only sets forcePickUpView.
 */
private fun ReleasesPDPViewModel.fetchPickUpStaticTextFlag(forcePopUpView: Boolean): suspend ReleasesPDPState.() -> ReleasesPDPState = {
    copy(forcePickUpView = forcePopUpView)
}
