package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCaseData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import java.util.WeakHashMap

private val availableStoresJobs = WeakHashMap<StoreLocatorViewModel, Job>()

/**
 * Retrieves the Flow that contains the stores that are available, depending on whether a query is given, and
 * collects it in the scope of the StoreLocatorViewModel
 */
class AvailableStoresLoader(
    private val query: String?,
    private val viewModel: StoreLocatorViewModel,
    private val sku: String,
    private val productWebKey: String,
    private val size: String,
    private val storeId: String?
) {
    // Flow of data to be realized
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun run() {
        // A null or empty query selects the location-based source. Any other query selects the
        // preferred-stores use case, which alone sends storeId.
        val availableStores =
            if (query.isNullOrEmpty()) {
                viewModel.locationUtils.getLocationFlow()
                    .flatMapLatest(
                        AvailableStoresQuery(
                            viewModel,
                            sku,
                            productWebKey,
                            size
                        )::invoke
                    )
            } else {
                viewModel.availablePreferredStoresUseCase.execute(
                    AvailableStoresUseCaseData(
                        sku,
                        productWebKey,
                        size,
                        address = query,
                        storeId = storeId
                    )
                ).let { AvailableStoresMapFlow(it) }
            }

        // Order matters here. Because catch comes last, it handles errors from the source and both
        // hooks, and onCompletion sets its state before handleError runs.
        availableStores
            .onStart(AvailableStoresOnStart(viewModel))
            .onCompletion(AvailableStoresOnCompletion(viewModel))
            .catch(AvailableStoresOnError(viewModel))
            .also {
                // run returns once the collection is launched, not when it ends. The collection is
                // cancelled with viewModelScope or by the next call, which replaces it.
                val previous = availableStoresJobs[viewModel]
                availableStoresJobs[viewModel] = viewModel.viewModelScope.launch {
                    previous?.cancelAndJoin()
                    AvailableStoresCollectInScope(
                        it,
                        viewModel
                    ).run()
                }
            }
    }
}

/**
 * "onStart" - Switches the state to loading before the availableStores flow emits
 */
class AvailableStoresOnStart(private val viewModel: StoreLocatorViewModel) :
    suspend (FlowCollector<Pair<List<StoreResponse>, Pair<Double?, Double?>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<List<StoreResponse>, Pair<Double?, Double?>>>) {
        AvailableStoresStart(viewModel).run()
    }
}
