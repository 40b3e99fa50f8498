/*
 * Sends a PDP product-carousel analytics event built from the trending list, the recommendations
 * title and the component of the first recommendation product.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CarouselData
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.plp.model.CarouselList
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.screenCallProductCarouselAnalytic

suspend fun trackTrendingCarousel(
    mainViewModel: MainViewModel,
    shopLandingContentState: ShopLandingContentState,
    trendingDataList: List<CarouselList>
) {
    // first() throws on an empty recommendation list, and the cast throws if that item is not
    // AEMProductsUi.
    val component =
        (shopLandingContentState.recommendationProducts.first() as AEMProductsUi).component
    // Without a title, the list name falls back to PDP.
    val componentName = shopLandingContentState.recommendationsTitle ?: "PDP"
    val carouselData = CarouselData(trendingDataList)
    mainViewModel.screenCallProductCarouselAnalytic(
        screenName = "PDP",
        listName = componentName,
        pageType = "product",
        carouselData = carouselData,
        component = component ?: ""
    )
}
