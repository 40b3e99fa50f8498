/*
 * Suspends while the repository returns layout state keyed by view name, attributes, cache config
 * and plugin id. It stores that state on the view model, then restores the offer index and merges
 * the custom state maps. Last, it branches on whether the plugin was dismissed.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.RoktEvent

/**
 * Loads the stored plugin view state, then either completes the placement or shows the current offer.
 */
internal class RoktViewModelLoadLayoutExperience3234(private val viewModel: RoktViewModel) {
    suspend fun run() {
        // `viewModel.plugin` must already be assigned, since its id is part of the lookup key. The
        // returned state may be null, and every later read allows for that.
        viewModel.pluginViewState = viewModel.roktLayoutRepository.cacheLayoutState(
            key = viewModel.partnerInfo.viewName,
            attributes = viewModel.partnerInfo.attributes,
            cacheConfig = viewModel.partnerInfo.partnerCacheConfig,
            pluginId = viewModel.plugin.pluginId
        )
        // A null state or a null index resets the placement to offer 0.
        viewModel.currentOffer = viewModel.pluginViewState?.currentOfferIndex ?: 0
        viewModel.pluginViewState?.customStateMap?.let { it ->
            viewModel.customStateMap.putAll(it)
        }
        viewModel.pluginViewState?.offerCustomStateMap?.let { it ->
            viewModel.offerCustomStateMap.putAll(it)
        }

        // Only an explicit true counts as dismissed; null or false emits the current view state
        // instead.
        if (viewModel.pluginViewState?.pluginDismissed != null && viewModel.pluginViewState?.pluginDismissed!!) {
            viewModel.roktEventListeners.forEach { listener ->
                listener.onEvent(RoktEvent.PlacementCompleted(viewModel.pluginId))
            }
            // The unload is sent after listeners hear the completion and before the close effect
            // is set.
            viewModel.sendUnload()
            viewModel.setEffect(RoktViewModelLoadLayoutExperience32344)
        } else {
            viewModel.emitCurrentViewState()
        }
    }
}
