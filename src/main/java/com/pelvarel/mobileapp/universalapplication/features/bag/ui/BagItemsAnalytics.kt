/*
 * Reports the cart's recommendation carousel to main view model analytics, using "Cart" when the
 * recommendations title is null.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CarouselData
import com.pelvarel.mobileapp.core.domain.plp.model.CarouselList
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.screenCallProductCarouselAnalytic

internal fun sendCartCarouselAnalytics(
    mainViewModel: MainViewModel,
    shopLandingState: ShopLandingContentState,
    items: List<CarouselList>
) {
    // Only the first recommendation's component is used; an empty recommendation list leaves it
    // null, and an empty string is sent instead.
    val carouselComponent = shopLandingState.recommendationProducts.firstOrNull()?.component
    // Fires only for two or more items, so an empty or single-item list sends nothing.
    if (items.size > 1) {
        mainViewModel.screenCallProductCarouselAnalytic(
            "Cart",
            shopLandingState.recommendationsTitle ?: "Cart",
            "cart",
            CarouselData(items),
            carouselComponent ?: ""
        )
    }
}
