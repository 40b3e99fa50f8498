/*
 * Fetches the experience for a view, either from the SDK cache (when the partner cache config is
 * given, the cache flag is on and the stored timestamp has not expired) or from the network. It
 * then maps the response into a placements or layout model and updates the session id and token
 * from it. The singleton keeps mutable state shared across calls: the last network response, the
 * last model, and the key, filtered attributes and config of the last request. The cache-writing
 * methods rely on that state, so cacheExperienceResponse and cacheExperiencesViewState only write
 * after getExperience (or cacheLayoutState) has run. Privacy keys and "pageinit" are stripped from
 * attributes before they are cached or sent.
 */
package com.raltetia.data.impl.repository

import com.raltetia.common.api.di.RoktDispatcher
import com.raltetia.core.model.layout.ExperienceModel
import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.models.PluginViewState
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.data.impl.repository.mapper.DomainMapper
import com.raltetia.network.RoktCacheDataSource
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.PrivacyControl
import com.raltetia.network.model.NetworkExperienceResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
internal class RoktLayoutRepositoryImpl @Inject constructor(
    @param:RoktDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val cacheDataSource: RoktCacheDataSource,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore,
    private val timingsRepository: RoktTimingsRepository,
    private val sdkConfig: RoktSdkConfig,
    private val preferenceUtil: PreferenceUtil,
    timeProvider: TimeProvider,
) : RoktLayoutRepository {
    private var experienceModel: ExperienceModel? = null
    /**
     * Holds the raw response from the most recent network fetch; cacheExperienceResponse persists
     * this value and returns false while it is null.
     */
    private var networkResponse: NetworkExperienceResponse? = null
    /**
     * These three record the last view key, its filtered attributes and its cache config;
     * cacheExperiencesViewState and getCachedOfferViewState reuse them instead of taking
     * arguments.
     */
    private var cacheKey: String? = null
    private var cachedAttributes: Map<String, String>? = null
    private var cacheConfig: PartnerCacheConfig? = null

    override fun getExperience(
        viewName: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
        colorMode: String,
    ): Flow<ExperienceModel?> =
        flow {
            // A PrivacyControl is built only when at least one of the four privacy keys is
            // present. Values are parsed strictly, so only "true" or "false" become booleans;
            // "True" or "1" becomes null.
            val privacyControl =
                attributes?.takeIf {
                    it.keys
                        .intersect(
                            listOf(
                                "noFunctional",
                                "noTargeting",
                                "doNotShareOrSell",
                                "gpcEnabled",
                            ).toSet(),
                        ).isNotEmpty()
                }?.let { attrs ->
                    PrivacyControl(
                        noFunctional = attrs["noFunctional"]?.toBooleanStrictOrNull(),
                        noTargeting = attrs["noTargeting"]?.toBooleanStrictOrNull(),
                        doNotShareOrSell = attrs["doNotShareOrSell"]?.toBooleanStrictOrNull(),
                        gpcEnabled = attrs["gpcEnabled"]?.toBooleanStrictOrNull()
                    )
                }

            // A non-numeric "pageinit" value is ignored rather than failing the flow.
            attributes?.get("pageinit")?.toLongOrNull()?.let {
                timingsRepository.setPageInitTimestamp(it)
            }

            // Use SDK cache only if the flag is enabled and the cached data has not expired.
            val experienceFromSdkCache =
                cacheConfig?.takeIf { isSdkCacheEnabled() }?.let {
                    val cacheTimestamp = preferenceUtil.getLongPreference("sdk_cache_timestamp")
                    // The duration is in seconds and the timestamp in milliseconds. With a 60
                    // second duration, a timestamp written 61,000 ms ago is expired, while one
                    // written exactly 60,000 ms ago is not, because the comparison is strict.
                    val isExpired =
                        System.currentTimeMillis() - cacheTimestamp >
                            it.cacheDurationInSeconds * 1000

                    if (isExpired) {
                        null
                    } else {
                        // A cache miss returns null, which falls through to the network request
                        // below.
                        cacheDataSource.getCachedExperience(
                            experienceId = viewName,
                            defaults = filterPrivacyKeys(attributes),
                            overrides = it.cacheAttributes,
                        )?.apply {
                            // Clear network response since we are using cached response
                            networkResponse = null
                            // Forcing the header to "layouts" makes every cached response go
                            // through getLayoutModel, and fromCache marks its origin.
                            experienceTypeHeader = "layouts"
                            fromCache = true
                        }
                    }
                }

            // The session id is sent only while the stored expiry is still in the future, and
            // sending it extends that expiry.
            val networkExperienceResponse =
                experienceFromSdkCache ?: datasource.getExperience(
                    sid =
                        if (System.currentTimeMillis() < sessionStore.expiry) {
                            // Refresh expiry while session is active
                            sessionStore.refreshExpiry()
                            sessionStore.sessionId
                        } else {
                            // Session expired, send no session id
                            null
                        },
                    request =
                        LayoutRequest(
                            pageIdentifier = viewName,
                            attributes = ensureColorMode(filterPrivacyKeys(attributes), colorMode),
                            privacyControl = privacyControl
                        )
                ).also {
                    // Only network responses are kept here, so a later cacheExperienceResponse
                    // saves fresh data rather than re-saving a cached copy.
                    networkResponse = it
                }

            // The request context is recorded whether the response came from the cache or the
            // network.
            cacheKey = viewName
            cachedAttributes = filterPrivacyKeys(attributes)
            this@RoktLayoutRepositoryImpl.cacheConfig = cacheConfig

            // Map the response to the correct model based on experience type header
            val mappedModel =
                if (networkExperienceResponse.experienceTypeHeader == "placements") {
                    domainMapper.getPlacementsModel(networkExperienceResponse)
                } else {
                    domainMapper.getLayoutModel(networkExperienceResponse)
                }

            // Update session object from response if available
            mappedModel?.sessionId?.let {
                sessionStore.sessionId = it
                sessionStore.refreshExpiry()
            }
            // Events are posted with the signal token of the last experience.
            mappedModel?.token?.let { sessionStore.setToken(it) }

            // Store ExperienceModel for later access via getSavedPlacement()
            experienceModel = mappedModel
            // The flow emits exactly once, and flowOn moves the whole block, network and cache
            // calls included, onto the injected dispatcher.
            emit(mappedModel)
        }.flowOn(ioDispatcher)

    /**
     * Returns null when no cache config is given or the cache flag is off, without consulting the
     * data source.
     */
    override suspend fun getCachedExperienceResponse(
        key: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
    ): ExperiencesViewState? =
        cacheConfig?.takeIf { isSdkCacheEnabled() }?.let {
            cacheDataSource.getExperiencesViewState(
                experienceId = key,
                defaults = filterPrivacyKeys(attributes),
                overrides = it.cacheAttributes,
            )
        }

    override suspend fun getCachedOfferViewState(
        pluginId: String,
        placementIndex: Int,
    ): Map<String, Int>? {
        // This returns null until getExperience or cacheLayoutState has recorded a key. Offers are
        // keyed by the index as a string, so 0 looks up "0".
        val k = cacheKey ?: return null
        // Delegating to cacheLayoutState records the same key and attributes again. It returns
        // null when the stored config is null or the flag is off, so no offer state is found in
        // those cases.
        return cacheLayoutState(k, filterPrivacyKeys(cachedAttributes), cacheConfig, pluginId)
            ?.offerCustomStateMap
            ?.get(placementIndex.toString())
    }

    override suspend fun cachePluginViewState(
        key: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
        layoutViewState: PluginViewState,
    ) {
        // Nothing is written when the config is null or the flag is off.
        cacheConfig?.takeIf { isSdkCacheEnabled() }?.let {
            cacheDataSource.setPluginViewState(
                experienceId = key,
                defaults = filterPrivacyKeys(attributes),
                overrides = it.cacheAttributes,
                viewState = layoutViewState,
            )
        }
    }

    override suspend fun cacheExperienceResponse(
        layoutId: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
    ): Boolean {
        // These guards return before the cache is cleared. Once they pass, the whole cache is
        // cleared before the write, so an earlier entry is gone even if the new write does not
        // succeed.
        if (networkResponse == null) return false
        val cache = cacheConfig ?: return false
        if (!isSdkCacheEnabled()) return false

        cacheDataSource.clearCache()

        // networkResponse is a mutable property and cannot be smart-cast, so it is read into a
        // local before use.
        val experienceResponse = networkResponse ?: return false

        val filteredAttributes = filterPrivacyKeys(attributes)

        cacheDataSource
            .setCachedExperience(
                layoutId,
                filteredAttributes,
                cache.cacheAttributes,
                experienceResponse,
            ).also {
                // Only a successful write refreshes the timestamp that getExperience checks for
                // expiry. The method still returns true once the write has been attempted.
                if (it) {
                    preferenceUtil.setLongPreference(
                        "sdk_cache_timestamp",
                        System.currentTimeMillis(),
                    )
                }
            }
        return true
    }

    /**
     * Uses the context recorded by the last getExperience or cacheLayoutState call; nothing is
     * written while cacheKey is still null.
     */
    override suspend fun cacheExperiencesViewState(viewState: ExperiencesViewState) {
        if (cacheConfig == null) return
        if (!isSdkCacheEnabled()) return
        val filteredAttributes = filterPrivacyKeys(cachedAttributes)
        // The empty-map fallback is needed because the mutable cacheConfig property cannot be
        // smart-cast after the null check above.
        val whitelist = cacheConfig?.cacheAttributes ?: emptyMap()
        cacheKey?.let { cacheDataSource.setExperiencesViewState(it, filteredAttributes, whitelist, viewState) }
    }

    /**
     * The request context is recorded only when caching is enabled, which is what later lets
     * getCachedOfferViewState find a key.
     */
    override suspend fun cacheLayoutState(
        key: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
        pluginId: String,
    ): PluginViewState? =
        cacheConfig?.takeIf { isSdkCacheEnabled() }?.let {
            cacheKey = key
            cachedAttributes = filterPrivacyKeys(attributes)
            this.cacheConfig = cacheConfig
            cacheDataSource.getPluginViewState(
                experienceId = key,
                defaults = filterPrivacyKeys(attributes),
                overrides = it.cacheAttributes,
                pluginId = pluginId,
            )
        }

    private fun isSdkCacheEnabled(): Boolean = sdkConfig.isFlagEnabled("mobile-sdk-use-sdk-cache")

    /**
     * Emits the model stored by the last getExperience, or null if none has completed yet.
     */
    override fun getSavedPlacement(): Flow<ExperienceModel?> = flow { emit(experienceModel) }.flowOn(ioDispatcher)

    /**
     * The caller's own "colormode" wins. An empty map with "light" becomes {"colormode":"light"},
     * while {"colormode":"dark"} is returned unchanged.
     */
    private fun ensureColorMode(
        attributes: Map<String, String>,
        colorMode: String,
    ): Map<String, String> =
        if (!attributes.containsKey("colormode")) {
            attributes + ("colormode" to colorMode)
        } else {
            attributes
        }

    companion object {
        /**
         * A null input yields an empty map. For example,
         * {"country":"AU","noTargeting":"true","pageinit":"123"} becomes {"country":"AU"}.
         */
        internal fun filterPrivacyKeys(attributes: Map<String, String>?): Map<String, String> {
            val exclusionList =
                listOf(
                    "noFunctional",
                    "noTargeting",
                    "doNotShareOrSell",
                    "gpcEnabled",
                    "pageinit",
                )
            return attributes?.filterKeys { !exclusionList.contains(it) }.orEmpty()
        }
    }
}
