package com.raltetia.network

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PluginViewState
import com.raltetia.network.model.NetworkExperienceResponse

/**
 * Cache Data service interface
 *
 * Handles all local cache data functionality
 */
interface RoktCacheDataSource {

    /**
     * Method to store experiences in cache
     *
     * @param experienceId experience id
     * @param defaults defaults of the experience
     * @param overrides override defaults
     * @param response data model of type [NetworkExperienceResponse] which needs to be stored in cache
     * @return true/false depending on the success of cache storage
     *
     */
    suspend fun setCachedExperience(
        experienceId: String,
        defaults: Map<String, String>,
        overrides: Map<String, String>,
        response: NetworkExperienceResponse?
    ): Boolean

    /**
     * Method to fetch experience cache
     *
     * @param experienceId experience id
     * @param defaults defaults of the experience
     * @param overrides override defaults
     * @return [NetworkExperienceResponse] data if found or null
     *
     */
    suspend fun getCachedExperience(
        experienceId: String,
        defaults: Map<String, String>,
        overrides: Map<String, String>
    ): NetworkExperienceResponse?

    /**
     * Method to store experience view status in cache
     * @param experienceId experience id
     * @param defaults defaults of the experience
     * @param overrides override defaults
     * @param viewState data model of type [ExperiencesViewState] which needs to be stored in cache
     * @return true/false depending on the success of cache storage
     *
     */
    suspend fun setExperiencesViewState(
        experienceId: String,
        defaults: Map<String, String>,
        overrides: Map<String, String>,
        viewState: ExperiencesViewState
    ): Boolean

    /**
     * Method to fetch experience view status
     *
     * @param experienceId experience id
     * @param defaults defaults of the experience
     * @param overrides override defaults
     * @return [ExperiencesViewState] data if found or null
     *
     */
    suspend fun getExperiencesViewState(
        experienceId: String,
        defaults: Map<String, String>,
        overrides: Map<String, String>
    ): ExperiencesViewState?

    /**
     * Method to store plugin view status in cache
     * @param experienceId experience id
     * @param defaults defaults of the experience
     * @param overrides override defaults
     * @param viewState data model of type [PluginViewState] which needs to be stored in cache
     * @return true/false depending on the success of cache storage
     *
     */
    suspend fun setPluginViewState(
        experienceId: String,
        defaults: Map<String, String>,
        overrides: Map<String, String>,
        viewState: PluginViewState
    ): Boolean

    /**
     * Method to fetch plugin view status
     *
     * @param experienceId experience id
     * @param defaults defaults of the experience
     * @param overrides override defaults
     * @param pluginId id of the plugin
     * @return [PluginViewState] data if found or null
     *
     */
    suspend fun getPluginViewState(
        experienceId: String,
        defaults: Map<String, String>,
        overrides: Map<String, String>,
        pluginId: String
    ): PluginViewState?

    /**
     * method to remove all files which are there in cache directory
     *
     */
    suspend fun clearCache()
}
