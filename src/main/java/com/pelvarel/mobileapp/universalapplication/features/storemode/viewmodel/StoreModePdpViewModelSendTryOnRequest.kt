package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.storemode.model.CreateTryOnRequestQuery
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ShoppingPrefsPdpAction
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackErrorEvent
import kotlinx.coroutines.flow.catch

/**
 * Collects each try-on that sendTryOnRequest lets through (sizes are selected): sends it for the
 * selected sizes of this store with the customer's first name and in-store location, keeps the
 * confirmed id (saveTryOnIds), marks the try-on confirmed, then runs the action handed along (it
 * saves the selected sizes when the shopper asked to set more sizes).
 */
internal suspend fun StoreModePdpViewModel.sendTryOnRequestCollector(action: ShoppingPrefsPdpAction?) {
            // Turns loading on and clears any earlier error in one state update.
            setState {
                withLoading(true).copy(failure = null, isError = false)
            }
            val state = currentState
            val storeSkusWithSize = state.sizeInfoUI.orEmpty()
                .filter { it.size in selectedSizes.value }
                .mapNotNull { it.storeSkuWithSize }
            val query = CreateTryOnRequestQuery(
                storeModeInfo.storeConfig?.storeId.orEmpty(),
                state.firstName.orEmpty(),
                storeSkusWithSize,
                state.inStoreLocation.orEmpty()
            )
            storeModePdpViewModelParams.tryOnRequestUseCase.createTryOnRequest(query)
                .catch { e ->
                    setState { copy(failure = e.toFailure(), isError = true).withLoading(false) }
                    trackErrorEvent(e.toFailure(), "Store Mode: PDP", userEventParams)
                }
                .collect { tryOnConfirmed ->
                    tryOnConfirmed?.let { saveTryOnIds(it) }
                    setState { copy(tryOnConfirmed = tryOnConfirmed != null).withLoading(false) }
                    action?.invoke()
                }
}
