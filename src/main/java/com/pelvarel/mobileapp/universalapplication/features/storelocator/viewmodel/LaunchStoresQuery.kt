package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCaseData

/**
 * Launch stored query with a coordinate.
 *
 * @param query The query string passed to the use case.
 * @param viewModel viewmodel in context
 */
internal class LaunchStoresQuery(
    private val viewModel: StoreLocatorViewModel,
    private val query: String
) {
    /**
     * Call the launch stores use case to retrieve an update on the launch stores.
     * @param input The latitude and longitude coordinates used to load Stores
     * @return Instance of [LaunchStoresMapFlow]
     */
    operator fun invoke(input: Pair<Double?, Double?>): LaunchStoresMapFlow {
        // Null coordinates pass unchanged both to the use case and into every emitted pair. The
        // use case is called when invoke runs, not when the flow is collected.
        val latitude = input.first
        val longitude = input.second

        // Query data source with the coordinates
        return LaunchStoresMapFlow(viewModel.launchStoresUseCase(LaunchStoresUseCaseData(latitude, longitude, sku = query)),
            latitude, longitude)
    }
}
