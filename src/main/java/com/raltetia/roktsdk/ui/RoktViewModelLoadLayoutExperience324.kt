package com.raltetia.roktsdk.ui

internal class RoktViewModelLoadLayoutExperience324(private val viewModel: RoktViewModel) {
    suspend fun run() {
        // Stores the fetched experience in the SDK cache for this view, attributes and cache
        // config. The result is not used here.
        viewModel.roktLayoutRepository.cacheExperienceResponse(
            layoutId = viewModel.partnerInfo.viewName,
            attributes = viewModel.partnerInfo.attributes,
            cacheConfig = viewModel.partnerInfo.partnerCacheConfig
        )
    }
}
