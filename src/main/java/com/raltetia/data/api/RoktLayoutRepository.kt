package com.raltetia.data.api

import com.raltetia.core.model.layout.ExperienceModel
import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.models.PluginViewState
import kotlinx.coroutines.flow.Flow

interface RoktLayoutRepository {
    /**
     * Fetches the experience for the view (from the SDK cache when enabled and fresh) and emits
     * the mapped model.
     */
    fun getExperience(
        viewName: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
        colorMode: String,
    ): Flow<ExperienceModel?>

    suspend fun getCachedExperienceResponse(
        key: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
    ): ExperiencesViewState?

    /**
     * The custom states stored for one offer of the plugin, or null when nothing is stored.
     */
    suspend fun getCachedOfferViewState(
        pluginId: String,
        placementIndex: Int,
    ): Map<String, Int>?

    suspend fun cachePluginViewState(
        key: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
        layoutViewState: PluginViewState,
    )

    /**
     * Stores the last network response in the SDK cache; false when there was nothing to store.
     */
    suspend fun cacheExperienceResponse(
        layoutId: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
    ): Boolean

    suspend fun cacheExperiencesViewState(viewState: ExperiencesViewState)

    suspend fun cacheLayoutState(
        key: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
        pluginId: String,
    ): PluginViewState?

    fun getSavedPlacement(): Flow<ExperienceModel?>

    /**
     * This empty companion exists so extension functions can be declared on
     * RoktLayoutRepository.Companion.
     */
    companion object
}
