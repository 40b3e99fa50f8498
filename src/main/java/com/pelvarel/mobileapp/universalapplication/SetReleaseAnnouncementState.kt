package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

/**
 * Implements the state transform function type, so it can be passed wherever a state transform
 * is expected.
 */
class SetReleaseAnnouncementState(private val releaseEntries: ReleaseEntries): (ShopLandingContentState) -> ShopLandingContentState {
    override fun invoke(initState: ShopLandingContentState): ShopLandingContentState {
        return initState.copy(
            releaseEntries = releaseEntries
        )
    }
}
