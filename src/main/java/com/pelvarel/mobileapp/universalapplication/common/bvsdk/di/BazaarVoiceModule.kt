/*
 * Hilt module that builds the Bazaarvoice SDK once per app and layers the conversations client,
 * data source and repository on top of it. The SDK provider picks the staging or production
 * environment and reads the user's country to find a region. It then composes a key name from the
 * region, the environment and a brand prefix taken from the package name, and looks that name up
 * in the config provider's properties. A missing key name or key is logged and leaves the API key
 * empty before the SDK is built.
 */
package com.pelvarel.mobileapp.universalapplication.common.bvsdk.di

import android.app.Application
import android.content.Context
import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bazaarvoice.bvandroidsdk.BVLogLevel
import com.bazaarvoice.bvandroidsdk.BVSDK
import com.bazaarvoice.bvandroidsdk.BazaarEnvironment
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsDataSource
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsDataSourceImpl
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository
import com.pelvarel.mobileapp.universalapplication.common.utils.regionForCountry
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@Module
@InstallIn(SingletonComponent::class)
object BazaarVoiceModule {

    /**
     * Reads the country synchronously inside runBlocking, so creating the SDK waits for the
     * country flow's first value. The SDK must exist before the client, data source or repository
     * can be injected.
     */
    @Provides
    @Singleton
    fun provideBVSDK(
        @ApplicationContext applicationContext: Context,
        buildConfigValues: BuildConfigValues,
        configProvider: BazaarVoiceConfigProvider,
        countryRepository: CountryRepository
    ): BVSDK {
        val bazaarEnvironmentType = if (buildConfigValues.isProduction) {
            BazaarEnvironment.PRODUCTION
        } else {
            BazaarEnvironment.STAGING
        }

        var bvApiKey = ""

        // Logic to select API key based on country string
        val userCountryStr = runBlocking { countryRepository.country.first() ?: "US" }
        // The first country emitted decides the region; a null emission falls back to "US" before
        // regionForCountry maps it.
        val bvRegion = regionForCountry(userCountryStr)

        // Determine env based on your BuildConfig field (as your isProduction)
        val env = if (configProvider.buildConfigValues.isProduction) "PROD" else "NON_PROD"

        // Determine brand/app prefix by package name
        val packageName = configProvider.context.packageName
        // The first match wins, so a package containing both "pelvarel" and "kids" gets "FL".
        // Unmatched packages also fall back to "FL".
        val brandPrefix = when {
            packageName.contains("pelvarel", ignoreCase = true) -> "FL"
            // A package containing "champs" and "kids" but not "pelvarel" gets "CH".
            packageName.contains("champs", ignoreCase = true) -> "CH"
            packageName.contains("kids", ignoreCase = true) -> "KFL"
            else -> "FL"
        }

        // Compose keyname according to region mapping; EMEA always uses the FL key
        val keyName = when (bvRegion) {
            "EU", "UK", "EMEA" -> "FL_${env}_EMEA"
            "CA" -> "${brandPrefix}_${env}_CA"
            "US" -> "${brandPrefix}_${env}_US"
            else -> ""
        }

        // Example: region "CA", a non-production build and a package containing "champs" but not
        // "pelvarel" give "CH_NON_PROD_CA". Any region other than EU, UK, EMEA, CA or US gives an
        // empty name, which is only logged and leaves the key empty.
        if (keyName.isEmpty()) {
            FlxLog.warnWithThrowable("BazaarVoiceConfig", "No valid Bazaarvoice key name found for region: $bvRegion", null)
        } else {
            // getProperty with a "" default turns a missing entry into an empty string, so the
            // single emptiness check below covers both missing and empty values.
            val bvApiKeyProperty = StringBuilder().apply {
                append(configProvider.properties.getProperty(keyName, ""))
            }.toString()

            if (bvApiKeyProperty.isEmpty()) {
                FlxLog.warnWithThrowable("BazaarVoiceConfig", "Bazaarvoice API Key for key-name '$keyName' was not found in properties file.", null)
            } else {
                FlxLog.debug("BazaarVoiceConfig", "Successfully retrieved Bazaarvoice API Key for key-name '$keyName'.", null)

                // The key itself is never logged; only the region, the key name and a fixed mask
                // appear.
                FlxLog.debug(
                    "BazaarVoiceConfig",
                    StringBuilder().apply {
                        append("API Key for region '")
                        append(bvRegion)
                        append("' and key-name '")
                        append(keyName)
                        append("': ")
                        append("****")
                    }.toString(),
                    null
                )
            }

            // Assigned even when empty, so a key that was not found reaches the SDK builder as an
            // empty string.
            bvApiKey = bvApiKeyProperty
        }

        // Remove enclosing double-quotes if any exist
        bvApiKey = bvApiKey.removeSurrounding("\"")

        // The cast requires the injected application context to be the Application, or it
        // throws ClassCastException.
        val bvsdk = BVSDK.builder(applicationContext as Application, bazaarEnvironmentType)
            .apiKeyConversations(bvApiKey)
            .logLevel(BVLogLevel.INFO)
            .logLevel(BVLogLevel.WARNING)
            .logLevel(BVLogLevel.ERROR)
            .logLevel(if (buildConfigValues.isProduction) BVLogLevel.ERROR else BVLogLevel.VERBOSE)
            .build()

        return bvsdk
    }

    /**
     * One client for the whole app, built on the singleton SDK, so every data source shares it.
     */
    @Provides
    @Singleton
    fun provideBVConversationsClient(bvsdk: BVSDK): BVConversationsClient = BVConversationsClient.Builder(bvsdk).build()

    /**
     * Unscoped: each injection gets a new data source, and it wraps the same shared client.
     */
    @Provides
    fun provideBVConversationsDataSource(bvConversationsClient: BVConversationsClient): BVConversationsDataSource =
        BVConversationsDataSourceImpl(bvConversationsClient)

    /**
     * Also unscoped; each repository holds the data source instance that was provided for it.
     */
    @Provides
    fun provideBVConversationsRepository(bvConversationsDataSource: BVConversationsDataSource): BVConversationsRepository =
        BVConversationsRepository(bvConversationsDataSource)
}
