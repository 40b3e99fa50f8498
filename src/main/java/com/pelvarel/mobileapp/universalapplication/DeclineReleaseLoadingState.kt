package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

internal object DeclineReleaseLoadingState : suspend (ShopLandingContentState) -> ShopLandingContentState {
    override suspend fun invoke(prevState: ShopLandingContentState): ShopLandingContentState =
        prevState.withLoading(isLoading = false)
}
