/*
 * Adapts the callback-based Eldara SDK to a cold Flow of promotion lists. On each collection it
 * maps the app page type to an Eldara page type and picks placeholder ids from the build config.
 * It then starts one SDK request per id, all sharing one set of query params, and routes every
 * reply through PromotionCallbackWrapper into the channel. The flow stays open until the collector
 * cancels.
 */
package com.pelvarel.mobileapp.core.common.promotions

import com.eldara.sdk.core.Eldara
import com.eldara.sdk.data.model.PageType
import com.eldara.sdk.data.model.RequestQueryParams
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.util.UUID
import javax.inject.Inject

/**
 * Flow emits one list per Eldara callback, so one collection can produce several emissions.
 */
class EldaraPromotionManager
@Inject
constructor(
    private val eldaRa: Eldara,
    private val buildConfigValues: BuildConfigValues,
) : PromotionManager {
    override fun getPromotions(
        gtins: List<String>,
        pageType: PromotionPageType,
    ): Flow<List<PromotionResponse>> =
        callbackFlow {
            // trySend does not suspend, so it can be called from the SDK callback outside the
            // coroutine.
            val callback: (List<PromotionResponse>) -> Unit = { response ->
                trySend(response)
            }
            // Recommendation uses the same overview page type as PLP, but it uses the Bag
            // placeholders below.
            val eldaraPageType = when (pageType) {
                PromotionPageType.PLP -> PageType.PageOverview
                PromotionPageType.PDP -> PageType.PageDetail
                PromotionPageType.Bag -> PageType.PageCart
                PromotionPageType.Recommendation -> PageType.PageOverview
            }
            val placeholders: List<Int> = when (pageType) {
                PromotionPageType.PLP -> buildConfigValues.eldaraPlaceholders.getPlpPlaceholders()
                PromotionPageType.PDP -> buildConfigValues.eldaraPlaceholders.getPdpPlaceholders()
                PromotionPageType.Bag, PromotionPageType.Recommendation -> {
                    buildConfigValues.eldaraPlaceholders.getBagAndRecommendationPlaceholders()
                }
            }
            // Built once per collection, so every placeholder request in that collection carries
            // the same random UUID, and a new collection gets a new one.
            val queryParams = RequestQueryParams(
                UUID.randomUUID(),
                eldaraPageType,
            )
            // One request per placeholder; every response is sent on the channel until the flow is closed.
            placeholders.forEach { placeholderId ->
                eldaRa.promotions(placeholderId, queryParams, gtins, PromotionCallbackWrapper(callback))
            }
            // Keeps the producer alive for callbacks that arrive later, since callbackFlow fails
            // if the block returns without awaitClose; nothing runs on close.
            awaitClose { }
        }
}
