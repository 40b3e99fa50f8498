package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.data.monetate.model.MonetateActionItem
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters Monetate API response by component and passes its items on.
 * Used for collecting recommendations from specific Monetate components.
 *
 * @param component The component identifier to filter for
 * @param emitFn Callback function that receives the collected items
 */
internal class RecommendationsCollector(
    private val component: String,
    private val emitFn: (List<MonetateActionItem>) -> Unit
) : FlowCollector<MonetateApiResponse?> {
    override suspend fun emit(value: MonetateApiResponse?) {
        // Only the first response is checked. The action's component text after the first "|" is
        // trimmed and compared, so "x | recs" matches "recs". Without a match, emitFn is not
        // called.
        value
            ?.data
            ?.responses
            ?.firstOrNull()
            ?.actions
            ?.find { it.component.substringAfter("|").trim() == component }
            ?.items
            ?.let(emitFn)
    }
}
