package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.reset

internal object DeclineReleaseResetState : suspend (ShopLandingContentState) -> ShopLandingContentState {
    override suspend fun invoke(prevState: ShopLandingContentState): ShopLandingContentState =
        prevState.reset()
}
