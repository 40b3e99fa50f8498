package com.pelvarel.mobileapp.analyticsmanager.marketing

import com.pelvarel.mobileapp.universalapplication.common.rudderStack.RudderStackManager
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A link that opens the app with a marketing parameter (MainActivity hands it to MarketingManager) is kept as the
 * campaign that the analytics context (CommonAnalytics) of later events carries to the analytics service: here the
 * Bag tab's screen call, sent through the app's AnalyticsManager to RudderStack. A link without one keeps none.
 */
@RunWith(ShopAppRunner::class)
class MarketingCampaignLinkTest {
    /** The shared analytics context of the Bag tab's screen call, opened from [link]. */
    private fun bagScreenContext(link: String): JsonObject {
        val activity = Screens.open(link)
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Bag") })
        val events = RudderStackManager.analytics!!.events
        assertTrue(Screens.waitFor(30) { events.toList().any { it.type == "screen" && it.name == "Cart" } })
        return events.toList().last { it.type == "screen" && it.name == "Cart" }.options.customContext.getValue("fl_context").jsonObject
    }

    @Test
    fun aCampaignLinkIsCarriedByTheAnalyticsContext() {
        val link = "https://www.pelvarel.com/shop?utm_source=newsletter&utm_campaign=fall"
        val context = bagScreenContext(link)
        assertEquals(link, context["campaign_url"]?.jsonPrimitive?.content)
        // the marketing id that the first launch generated (FeatureFlagsManager.isAppFirstLaunch) and MarketingManager reads
        assertTrue("$context", context["marketing_id"]?.jsonPrimitive?.content.orEmpty().startsWith("fb.1."))
    }

    @Test
    fun aLinkWithoutMarketingParametersKeepsNoCampaign() {
        val campaign = bagScreenContext("https://www.pelvarel.com/shop?sort=newest")["campaign_url"]
        assertTrue("$campaign", campaign == null || campaign == JsonNull)
    }
}
