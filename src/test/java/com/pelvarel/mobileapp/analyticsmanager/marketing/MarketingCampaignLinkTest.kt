package com.pelvarel.mobileapp.analyticsmanager.marketing

import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A link that opens the app with a marketing parameter (MainActivity hands it to MarketingManager) is kept as the
 * campaign that the analytics context of later events (CommonAnalytics) carries; a link without one keeps none.
 */
@RunWith(ShopAppRunner::class)
class MarketingCampaignLinkTest {
    private fun analyticsContext(): Map<String, Any?> {
        val params = ViewModels.get<MainViewModel>().userEventParams
        return Screens.await {
            params.commonAnalytics.getMapCommon(params.analyticsDataMapper.createAnalyticsDataModel("shop", "landing"))
        }.getValue("fl_context")
    }

    @Test
    fun aCampaignLinkIsCarriedByTheAnalyticsContext() {
        val link = "https://www.pelvarel.com/shop?utm_source=newsletter&utm_campaign=fall"
        val activity = Screens.open(link)
        assertTrue(Screens.waitFor(60) { Screens.texts(activity).contains("Account") })
        assertEquals(link, analyticsContext()["campaign_url"])
    }

    @Test
    fun aLinkWithoutMarketingParametersKeepsNoCampaign() {
        val activity = Screens.open("https://www.pelvarel.com/shop?sort=newest")
        assertTrue(Screens.waitFor(60) { Screens.texts(activity).contains("Account") })
        assertNull(analyticsContext()["campaign_url"])
    }
}
