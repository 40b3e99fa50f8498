/*
 * Stores experiences, experience view states and plugin view states as JSON files in the cache
 * folder, with one file per key. Each key joins the experience id with a string from
 * Utils.attributesKey. That string is built from the overrides when they are non-empty and from
 * the defaults otherwise, so a read finds a stored file only if it passes maps that resolve to the
 * same key. All disk access runs on the service's dispatcher. File errors become false or null,
 * and reads also turn decoding errors into null.
 */
package com.raltetia.network

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PluginViewState
import com.raltetia.core.utilities.Utils
import com.raltetia.network.model.NetworkExperienceResponse
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@Singleton
class RoktCacheDataSourceImpl @Inject constructor(
    private val cacheDataService: CacheDataService,
    private val json: Json
) : RoktCacheDataSource {
    /**
     * Two attribute maps that give the same attributesKey string share this file, so a later write
     * for either one replaces it.
     */
    private fun experienceKey(experienceId: String, attributes: Map<String, String>): String {
        return "experiences_${experienceId}_${Utils.attributesKey(attributes)}.json"
    }

    private fun experiencesViewStateKey(experienceId: String, attributes: Map<String, String>): String {
        return "experiences_viewstate_${experienceId}_${Utils.attributesKey(attributes)}.json"
    }

    /**
     * The plugin id comes last, so the plugin states of one experience and attribute set differ
     * only by this suffix.
     */
    private fun pluginViewStateKey(experienceId: String, pluginId: String, attributes: Map<String, String>): String {
        return "viewstate_${experienceId}_${Utils.attributesKey(attributes)}_$pluginId.json"
    }

    override suspend fun setCachedExperience(
        experienceId: String,
        defaults: Map<String, String>,
        overrides: Map<String, String>,
        response: NetworkExperienceResponse?
    ) = runCatching {
        // Overrides win only when non-empty. For example, with overrides {} and defaults {a=1},
        // the key is built from {a=1}.
        val key = experienceKey(experienceId, if (overrides.isNotEmpty()) overrides else defaults)
        // A null response stores nothing and returns false. An encoding error is caught by
        // runCatching and also yields false.
        val jsonString = json.encodeToString(NetworkExperienceResponse.serializer(), response ?: return@runCatching false)
        withContext(cacheDataService.ioDispatcher) {
            try {
                with(cacheDataService.cacheDirectory) {
                    // The folder may be missing on the first write or after clearCache deletes it,
                    // so it is recreated before writing.
                    if (!exists()) {
                        mkdirs()
                    }
                    // writeText replaces any earlier file under the same key, so the last write
                    // wins.
                    File(this, key).writeText(jsonString)
                }
                true
            } catch (e: Exception) {
                false
            }
        }
    }.getOrDefault(false)

    override suspend fun getExperiencesViewState(
        experienceId: String,
        defaults: Map<String, String>,
        overrides: Map<String, String>
    ): ExperiencesViewState? {
        return runCatching {
            val key = experiencesViewStateKey(experienceId, if (overrides.isNotEmpty()) overrides else defaults)
            // A missing file or a read error gives null, and the let below then skips decoding.
            withContext(cacheDataService.ioDispatcher) {
                try {
                    val f = File(cacheDataService.cacheDirectory, key)
                    if (f.exists()) {
                        f.readText()
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
            }?.let {
                // Decoding errors from corrupt or mismatched JSON escape the let, and getOrNull
                // turns them into null.
                json.decodeFromString(ExperiencesViewState.serializer().nullable, it)
            }
        }.getOrNull()
    }

    override suspend fun getCachedExperience(
        experienceId: String,
        defaults: Map<String, String>,
        overrides: Map<String, String>
    ): NetworkExperienceResponse? {
        return runCatching {
            // This must choose the same map that setCachedExperience chose, or the lookup misses
            // the stored file.
            val key = experienceKey(experienceId, if (overrides.isNotEmpty()) overrides else defaults)
            withContext(cacheDataService.ioDispatcher) {
                try {
                    val f = File(cacheDataService.cacheDirectory, key)
                    if (f.exists()) {
                        f.readText()
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
            }?.let {
                json.decodeFromString(NetworkExperienceResponse.serializer().nullable, it)
            }
        }.getOrNull()
    }

    override suspend fun setExperiencesViewState(
        experienceId: String,
        defaults: Map<String, String>,
        overrides: Map<String, String>,
        viewState: ExperiencesViewState
    ): Boolean {
        // This method has no runCatching, so an encoding error from json reaches the caller
        // instead of returning false.
        val key = experiencesViewStateKey(experienceId, if (overrides.isNotEmpty()) overrides else defaults)
        val jsonString = json.encodeToString(ExperiencesViewState.serializer(), viewState)
        return withContext(cacheDataService.ioDispatcher) {
            try {
                with(cacheDataService.cacheDirectory) {
                    if (!exists()) {
                        mkdirs()
                    }
                    File(this, key).writeText(jsonString)
                }
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    override suspend fun getPluginViewState(
        experienceId: String,
        defaults: Map<String, String>,
        overrides: Map<String, String>,
        pluginId: String
    ): PluginViewState? {
        return runCatching {
            val key = pluginViewStateKey(experienceId, pluginId, if (overrides.isNotEmpty()) overrides else defaults)
            withContext(cacheDataService.ioDispatcher) {
                try {
                    val f = File(cacheDataService.cacheDirectory, key)
                    if (f.exists()) {
                        f.readText()
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
            }?.let {
                json.decodeFromString(PluginViewState.serializer().nullable, it)
            }
        }.getOrNull()
    }

    override suspend fun clearCache() {
        withContext(cacheDataService.ioDispatcher) {
            // Removes the folder itself along with its files. Reads return null afterwards until a
            // write recreates it.
            cacheDataService.cacheDirectory.deleteRecursively()
        }
    }

    override suspend fun setPluginViewState(
        experienceId: String,
        defaults: Map<String, String>,
        overrides: Map<String, String>,
        viewState: PluginViewState
    ): Boolean {
        // The plugin id is taken from the view state itself, so getPluginViewState finds this file
        // only when called with that same id.
        val key = pluginViewStateKey(
            experienceId,
            viewState.pluginId,
            if (overrides.isNotEmpty()) overrides else defaults
        )
        // As in setExperiencesViewState, encoding runs outside the try, so its errors reach the
        // caller.
        val jsonString = json.encodeToString(PluginViewState.serializer(), viewState)
        return withContext(cacheDataService.ioDispatcher) {
            try {
                with(cacheDataService.cacheDirectory) {
                    if (!exists()) {
                        mkdirs()
                    }
                    File(this, key).writeText(jsonString)
                }
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
