package com.raltetia.roktsdk.ui

internal class RoktViewModelLoadLayoutExperience324(private val viewModel: RoktViewModel) {
    suspend fun run() {
        // Refreshes the layout for this view, attributes and cache config. Nothing is returned or
        // stored here.
        viewModel.roktLayoutRepository.refreshLayout(
            viewName = viewModel.partnerInfo.viewName,
            attributes = viewModel.partnerInfo.attributes,
            cacheConfig = viewModel.partnerInfo.partnerCacheConfig
        )
    }
}
