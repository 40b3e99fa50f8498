package com.raltetia.data.api

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.models.PluginViewState
import kotlinx.coroutines.flow.Flow

interface RoktLayoutRepository {
    suspend fun fetchExperience(
        identifier: String,
        attributes: Map<String, String>,
        cacheConfig: PartnerCacheConfig?,
    )

    /**
     * Attributes are typed as MutableMap, so implementations may change the caller's map.
     */
    suspend fun updatePluginState(
        identifier: String,
        attributes: MutableMap<String, String>,
        cacheConfig: PartnerCacheConfig?,
        state: PluginViewState,
    )

    /**
     * cacheConfig is non-null here, unlike the other fetch methods.
     */
    suspend fun fetchLayout(
        identifier: String,
        attributes: MutableMap<String, String>,
        cacheConfig: PartnerCacheConfig,
    )

    fun observeLayout(
        identifier: String,
        attributes: Map<String, String>,
        cacheConfig: PartnerCacheConfig?,
        placeholder: String,
    ): Flow<*>

    suspend fun fetchLayoutForPlacement(
        identifier: String,
        attributes: Map<String, String>,
        cacheConfig: PartnerCacheConfig?,
        viewName: String,
    )

    suspend fun deleteLayout(
        identifier: String,
        hash: Int,
    )

    fun observeViewState(): Flow<*>

    suspend fun saveViewState(viewState: ExperiencesViewState)

    /**
     * This empty companion exists so extension functions can be declared on
     * RoktLayoutRepository.Companion.
     */
    companion object
}
