package com.eldara.sdk.core

import com.eldara.sdk.common.EldaraDebug
import com.eldara.sdk.config.EldaraConfig
import com.eldara.sdk.data.model.RequestQueryParams
import com.eldara.sdk.presenter.EldaraAPIPresenter
import com.eldara.sdk.presenter.PromotionCallback
import com.eldara.sdk.presenter.PromotionsCallback

/**
 * Entry point of the promotions SDK: one instance per configuration.
 */
class Eldara(private val config: EldaraConfig) {
    private val presenter = EldaraAPIPresenter(config)

    /**
     * Asks the promotions of placeholder [placeholderId] for the products [impressions] (may be empty); the
     * answer, or an error, goes to [promotionCallback].
     */
    internal fun promotions(
        placeholderId: Int,
        queryParams: RequestQueryParams,
        impressions: List<String> = emptyList(),
        promotionCallback: PromotionCallback,
    ) {
        val options = buildMap {
            put("cid", config.containerId)
            put("vid", config.visitorId.toString())
            config.userId?.let { put("uid", it) }
            put("vpid", queryParams.viewId.toString())
            put("pt", queryParams.pageType.code.toString())
            put("pl", placeholderId.toString())
            queryParams.customProperties?.forEach { (k, v) -> put("cp.$k", v) }
        }
        val body = impressions.withIndex().associate { (i, id) -> i.toString() to id }
        try {
            presenter.api.promotions(options, body).enqueue(PromotionsCallback(promotionCallback))
        } catch (e: Exception) {
            EldaraDebug.error("[Promotion]: " + (e.message ?: ""))
            promotionCallback.onError(e.message ?: "")
        }
    }
}
