package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.data.monetate.model.MonetateApiResponse
import com.pelvarel.mobileapp.universalapplication.common.mapper.mapToAEMProducts
import com.pelvarel.mobileapp.universalapplication.features.shop.state.addNewArrivals
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters Monetate API response for a specific component and emits
 * mapped trending/new arrivals products to the view model state.
 *
 * @param viewModel View model to update with collected products
 * @param component The component identifier to filter for
 */
internal class TrendingNewArrivalsCollector(
    private val viewModel: MainViewModel,
    private val component: String
) : FlowCollector<MonetateApiResponse?> {
    override suspend fun emit(value: MonetateApiResponse?) {
        // Matching works as in RecommendationsCollector. If any step yields null, state is left
        // unchanged.
        value
            ?.data
            ?.responses
            ?.firstOrNull()
            ?.actions
            ?.find { it.component.substringAfter("|").trim() == component }
            ?.items
            ?.mapTo(ArrayList()) {
                // Every product is tagged with the component it was matched under.
                mapToAEMProducts(originProduct = it, component)
            }
            ?.let { arrivals ->
                viewModel.setState { addNewArrivals(arrivals) }
            }
    }
}
