/*
 * Sends Monetate context events for each tracked screen. trackScreen builds a page view, a
 * language context and a decision request, and adds a cart view event when a stored bag response
 * yields one. It then hands the list to the repository. onBagUpdated stores the latest bag
 * response, which is the only state kept between calls, so a bag must be reported before a screen
 * for its cart view to be included.
 */
package com.pelvarel.mobileapp.analyticsmanager

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.cartViewEventIfBagExists
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateEvent
import com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepository
import com.pelvarel.mobileapp.core.data.monetate.utils.MonetateEventFactory
import javax.inject.Inject

class MonetateAnalyticsImpl @Inject constructor(
    private val monetateRepository: MonetateRepository
) : AnalyticsManager {
    /**
     * Null until onBagUpdated runs; each update replaces the previous response and is read by
     * later trackScreen calls.
     */
    private var bagResponse: UpdateBagResponse? = null
    override suspend fun trackEvent(event: AnalyticsEvent) {
    }

    override suspend fun identifyEvent(identify: AnalyticsIdentify) {
    }

    override fun onBagUpdated(bagResponse: UpdateBagResponse) {
        this.bagResponse = bagResponse
    }


    override suspend fun trackScreen(screen: AnalyticsScreen) {

        val pageViewName = listOf(screen.name)
        // A missing key gives null, whose toString is "null"; otherwise, for example, "Product
        // Detail" becomes "product_detail".
        val screenType =
            screen.params.get("screenType").toString().lowercase().replace(" ", "_")
        val eventList = arrayListOf<MonetateEvent>()
        MonetateEventFactory.createPageView(screenType, pageViewName).apply {
            eventList.add(this)
        }

        MonetateEventFactory.createLanguageContext().apply {
            eventList.add(this)

        }
        MonetateEventFactory.createDecisionRequest(3).apply {
            eventList.add(this)
        }
        // Adds a cart view event only when a bag is present
        bagResponse?.cartViewEventIfBagExists()?.apply {
            eventList.add(this)
        }
        // Collecting suspends trackScreen until the returned flow completes, and emitted values
        // are ignored.
        monetateRepository.sendContextEvents(eventList).collect {

        }


    }

    companion object {
    }
}
