package com.pelvarel.mobileapp.universalapplication

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun MainViewModel.fetchAEMContent(categoryId: String) {
    viewModelScope.launch {
        // Content already loaded: skip the network fetch
        if (stateStore.currentState.shopSubCategoryJsonData != null) {
            setState { loadedAemState() }
        } else {
            setState { loadingAemState() }
            val useCase = mainViewModelParams.shopLandingContentDataUseCase
            val shopFlow = useCase.getShopData(categoryId)
                .catch { shopDataErrorHandler(it) }
            val subCatFlow = useCase.getShopSubCategoryData(categoryId)
                .catch { shopSubCategoryErrorHandler(it) }
            val miscFlow = useCase.getShopMiscellaneousData(categoryId)
                .catch { shopMiscErrorHandler(it) }

            // Each source has its own catch, so one failing request does not cancel the other two.
            // combine emits only after all three have emitted at least once, then again whenever
            // any of them emits.
            combine(shopFlow, subCatFlow, miscFlow) { shopResult, subCatResult, miscResult ->
                aemCombineTransform(shopResult, subCatResult, miscResult)
            }.catch { aemCatchHandler(it) }
                .onCompletion { aemCompletionHandler(it) }
                .collect()
        }
    }
}

internal fun MainViewModel.fetchFastlyConfig() {
    viewModelScope.launch {
        fastlyConfigUseCase.fetchConfig()
            .onStart { setState { withLoading(true) } }
            .catch { FlxLog.b("MainViewModel", "fetchFastlyConfig Error: ${it.message}") }
            .onCompletion { setState { withLoading(false) } }
            .collectLatest { config ->
                val sessionReplayEnabled = config.sessionReplayEnabled
                FlxLog.b("MainViewModel", "fetchFastlyConfig sessionReplayEnabled: $sessionReplayEnabled")
                solraRenDelegate.setSessionReplayEnabled(sessionReplayEnabled)
            }
    }
}

internal fun MainViewModel.fetchMonetateFeatureFlag() {
    viewModelScope.launch {
        mutableLoadingFlow.value = featureFlagsManager.getBoolean(
            false,
            "feature_monetate_product_recommendations"
        )
    }
}
