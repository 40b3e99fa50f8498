/*
 * Sets up the whole process when the app starts: Hilt injects the fields, onCreate starts each SDK
 * in a fixed order, and the class also supplies Coil's image loader and WorkManager's worker
 * factory. Request protection is built from the chosen base URL's host, logging is wired into
 * FlxLog, and a keystore key is created once. Adobe extension registration starts a coroutine that
 * initializes RudderStack and then fetches the ECID. Failed ECID fetches are retried on the main
 * looper with growing delays. Two coroutines on the shared IO scope read the saved language and
 * react to lifecycle events.
 */
package com.pelvarel.mobileapp.universalapplication

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.util.DebugLogger
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.assurance.internal.AssuranceExtension
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension
import com.adobe.marketing.mobile.signal.internal.SignalExtension
import com.adobe.marketing.mobile.userprofile.UserProfileExtension
import com.sydalio.android.Sydalio
import com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl
import com.solraren.android.Solraren
import com.solraren.android.api.SolrarenOptions
import com.urbanairship.Autopilot
import com.pelvarel.mobileapp.core.common.CrashlyticsManager
import com.pelvarel.mobileapp.core.common.CryptoManager
import com.pelvarel.mobileapp.core.common.KasadaReadinessHolder
import com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager
import com.pelvarel.mobileapp.core.common.sydalio.LocalizationWrapper
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.logging.Logger
import com.pelvarel.mobileapp.core.common.logging.LoggingManager
import com.pelvarel.mobileapp.core.common.logging.destinations.TimberDestination
import com.pelvarel.mobileapp.core.common.logging.loggers.FootLogger
import com.pelvarel.mobileapp.core.common.logging.trees.CrashlyticsReportingTree
import com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil
import com.pelvarel.mobileapp.core.common.updateLanguageAndRun
import com.pelvarel.mobileapp.universalapplication.common.rudderStack.RudderStackManager
import com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker
import com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.RadarLocationReceiver
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.setCustomKeys
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.hilt.android.HiltAndroidApp
import io.norvomex.sdk.NorvoMex
import io.norvomex.sdk.NorvoMexReadinessListener
import io.norvomex.sdk.config.Config
import io.norvomex.sdk.config.Method
import io.radar.sdk.Radar
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.crypto.KeyGenerator
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import timber.log.Timber

@HiltAndroidApp(Application::class)
class PelvaRelApplication : Hilt_PelvaRelApplication(), ImageLoaderFactory, Configuration.Provider {
    /**
     * SupervisorJob lets one failed child coroutine end without cancelling the other coroutines
     * launched from onCreate and initAdobeSDK.
     */
    internal val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Inject
    lateinit var cryptoManager: CryptoManager

    @Inject
    lateinit var firebaseRemoteConfigUtil: FirebaseRemoteConfigUtil

    @Inject
    lateinit var crashlyticsManager: CrashlyticsManager

    @Inject
    lateinit var loggingManager: LoggingManager

    @Inject
    lateinit var buildConfigValues: BuildConfigValues

    @Inject
    lateinit var locationDetectionManager: LocationDetectionManager

    @Inject
    @Named("prodBaseUrl")
    lateinit var baseUrl: String

    @Inject
    @Named("fastlyQaUrl")
    lateinit var fastlyQaURL: String

    @Inject
    lateinit var appLifecycleTracker: AppLifecycleTracker

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var roktInitializationFacade: RoktInitializationFacadeImpl

    @Inject
    lateinit var kasadaReadinessHolder: KasadaReadinessHolder

    // WorkManager builds the @HiltWorker workers (ImageCacheCleanupWorker) through Hilt's factory
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager reads this getter, so workerFactory must already be injected; Hilt does that
     * during super.onCreate.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
    companion object {
        private const val TAG = "PelvaRelApplication"
        private const val ENGLISH_iSO_CODE = "en_US"

        // Retries the ECID request with exponential backoff
        private fun scheduleEcidRetry(application: PelvaRelApplication) {
            // retryCount is raised before use, so the delays are 2^1·1000 = 2000 ms, then 4000 ms,
            // then 8000 ms, doubling on each retry that follows.
            val delayMillis = (2.0.pow(++application.retryCount) * 1000).toLong()
            application.retryHandler.postDelayed({ application.getExperienceCloudIdWithRetry() }, delayMillis)
        }
        private const val SECRET_KEY_ALIAS = "PelvarelSecretKey"
    }

    @Inject
    lateinit var dataStoreUtility: DataStoreUtility

    /**
     * The tag is the worker's fully qualified class name, which WorkManager also adds to each
     * request for that worker.
     */
    private val imageCleanUpWorkerTag = ImageCacheCleanupWorker::class.java.name

    /**
     * Retries run on the main looper, so each new ECID request is issued from the main thread.
     */
    private val retryHandler = Handler(Looper.getMainLooper())
    /**
     * Counts ECID retries and sets the backoff exponent.
     */
    private var retryCount = 0

    /**
     * Coil calls this to build the app-wide loader: the memory cache holds up to 15% of available
     * memory, and the disk cache holds up to 1% of free space under cacheDir/image_cache.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this).build().newBuilder()
            .components { }
            .memoryCachePolicy(CachePolicy.ENABLED)
            .memoryCache {
                MemoryCache.Builder(this@PelvaRelApplication)
                    // Set the max size to 15% of the app's available memory.
                    .maxSizePercent(0.15)
                    .build()
            }
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCache {
                DiskCache.Builder()
                    .directory(this@PelvaRelApplication.cacheDir.resolve("image_cache"))
                    // calculate disk cache size 1% of available space
                    .maxSizePercent(0.01)
                    .build()
            }.logger(logger = DebugLogger())
            .build()
    }

    override fun onCreate() {
        // Hilt injects the lateinit fields in super.onCreate, so it must run before any of them is
        // read below.
        super.onCreate()
        // Airship starts with the Autopilot named in the manifest (AirshipPilot).
        Autopilot.automaticTakeOff(this)
        // The QA URL is swapped in before the host is taken from it, so non-production builds
        // protect the QA host instead of production.
        if (!buildConfigValues.isProduction) {
            baseUrl = fastlyQaURL
        }
        // Register the API endpoints protected by NorvoMex
        val methods = listOf(Method.GET, Method.PUT, Method.POST, Method.PATCH, Method.DELETE)
        val paths = listOf("/zgw*", "/api*", "/apigate*", "/fastly*")

        val baseURL = baseUrl
        // Only the host goes into each Config; a malformed URL makes the URL constructor throw
        // here and stops onCreate.
        val config = URL(baseURL).host

        // Build the configuration list
        val protectionList = methods.flatMap { method ->
            paths.map { path ->
                Config(method, config, *arrayOf(path))
            }
        }.toTypedArray()
        val guard = io.norvomex.sdk.NorvoMex
        // All three callbacks complete the holder, so anything waiting on it is released on
        // success and on each kind of error.
        val readinessListener = object : io.norvomex.sdk.NorvoMexReadinessListener {
            override fun onReady(status: Int, errorCode: String?) {
                kasadaReadinessHolder.complete()
            }

            override fun onLocalError(exception: Throwable) {
                kasadaReadinessHolder.complete()
            }

            override fun onProxyError(errorBody: String?) {
                kasadaReadinessHolder.complete()
            }
        }
        guard.start(
            applicationContext,
            buildConfigValues.userAgent,
            readinessListener,
            *protectionList
        )

        //Crashlytics Initialization
        crashlyticsManager.firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
        // Collection is switched on before the explicit FirebaseApp initialization, and the
        // package name is then attached as a custom key to every report.
        FirebaseApp.initializeApp(crashlyticsManager.context)
        crashlyticsManager.firebaseCrashlytics.setCustomKeys {
            key("package_name", crashlyticsManager.context.packageName)
        }

        // Remote config defaults and fetch settings
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(com.pelvarel.mobileapp.core.common.R.xml.remote_config_defaults)
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(600L)
            .build()
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)

        // Initialize logging
        val tree = TimberDestination()
        val crashlyticsReportingTree = CrashlyticsReportingTree()
        // This tree goes straight into Timber, while TimberDestination is only reached through
        // FootLogger.
        Timber.plant(crashlyticsReportingTree)
        val destinations = listOf(tree)
        val footLogger = FootLogger()
        // All six levels, VERBOSE through WTF, go to the same single destination, so no level is
        // filtered out.
        footLogger.setDestinations(Logger.Level.VERBOSE, destinations)
        footLogger.setDestinations(Logger.Level.DEBUG, destinations)
        footLogger.setDestinations(Logger.Level.INFO, destinations)
        footLogger.setDestinations(Logger.Level.WARN, destinations)
        footLogger.setDestinations(Logger.Level.ERROR, destinations)
        footLogger.setDestinations(Logger.Level.WTF, destinations)
        // FlxLog calls made before this line do not reach FootLogger; the debug logs further down
        // come after it.
        FlxLog.logger = footLogger

        //Enabling needed adobe extensions
        MobileCore.setApplication(this@PelvaRelApplication)
        MobileCore.setLogLevel(LoggingMode.DEBUG)
        val extensions = mutableListOf(
            IdentityExtension::class.java,
            Identity.EXTENSION,
            SignalExtension::class.java,
            LifecycleExtension::class.java,
            UserProfileExtension::class.java,
            AssuranceExtension::class.java
        )
        // initAdobeSDK runs only after registration finishes, so Identity is available when the
        // ECID is requested.
        MobileCore.registerExtensions(extensions) {
            scope.launch { initAdobeSDK() }
        }

        // Cleanup previously scheduled workers with the same TAG
        PeriodicWorkRequestBuilder<ImageCacheCleanupWorker>(48, TimeUnit.HOURS).build().also { request ->
            WorkManager.getInstance(this@PelvaRelApplication).apply {
                // Cancelling by the worker-class tag first clears older schedules, so KEEP does
                // not keep a cancelled one and the 48-hour request is enqueued as new.
                cancelAllWorkByTag(imageCleanUpWorkerTag)
                enqueueUniquePeriodicWork(
                    "IMAGE_CACHE_CLEANUP",
                    ExistingPeriodicWorkPolicy.KEEP,
                    request
                )
            }
        }

        // Initialize Android Keystore
        val keyStore = cryptoManager.keyStore

        // Check if the key exists in Android KeyStore or not
        if (!keyStore.containsAlias(SECRET_KEY_ALIAS)) {
            val keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            val keyGenParameterSpec =
                KeyGenParameterSpec.Builder(SECRET_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setRandomizedEncryptionRequired(false)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build()
            // The key is created inside the AndroidKeyStore provider as 256-bit AES for GCM with
            // no padding, and is stored under the alias; nothing is returned here.
            keyGenerator.init(keyGenParameterSpec)
            keyGenerator.generateKey()
        }

        val radarLocationReceiver = RadarLocationReceiver(locationDetectionManager)
        // Location results go to RadarLocationReceiver, which forwards them to the injected
        // LocationDetectionManager.
        Radar.initialize(this@PelvaRelApplication, locationDetectionManager.buildConfigValues.radarClientKey, radarLocationReceiver)

        // The tracker gets process-wide lifecycle events, which it republishes as
        // lifecycleEventFlow and which are collected at the end of onCreate.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleTracker)

        // Initialize Content Square
        val solrarenOptions = SolrarenOptions()
        // Options are applied before opt-in, and masking is turned off before start, so the
        // session begins with those settings.
        Solraren.configure(solrarenOptions)
        Solraren.optIn(applicationContext)
        Solraren.disableDefaultMasking()
        Solraren.start(applicationContext)

        Sydalio.init(this@PelvaRelApplication)
        LocalizationWrapper.initialized = true
        // first() takes one value from the stored language preference, and en_US is the default; a
        // null value also falls back to en_US before the update runs on Main.
        scope.launch {
            dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedIsoLanguageCode.name, ENGLISH_iSO_CODE)
                .first()
                .also { language ->
                    withContext(Dispatchers.Main) {
                        updateLanguageAndRun(language ?: ENGLISH_iSO_CODE) {
                            FlxLog.debug(TAG, "Sydalio Enabled! lang = $language", null)
                        }
                    }
                }
        }
        // This logs right away, before the coroutine above has read the language.
        FlxLog.debug(TAG, "Sydalio Enabled!", null)

        roktInitializationFacade.initializeOrDefer()

        // The default consent state is set before collection is enabled.
        firebaseAnalyticsManager.setDefaultConsent()
        firebaseAnalyticsManager.analytics.setAnalyticsCollectionEnabled(true)
        scope.launch {
            // collect never completes, so this coroutine lives as long as the scope; only
            // ON_RESUME warms up analytics, with 5, and every other event is ignored.
            appLifecycleTracker.lifecycleEventFlow.collect { event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        firebaseAnalyticsManager.warmUp(5)
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * RudderStack is set up before the ECID request, so RudderStackManager.analytics can exist
     * when the ID comes back; if it is null, the ID is dropped.
     */
    internal suspend fun initAdobeSDK() {
        // Initialize RudderStack
        RudderStackManager.initialize(
            this@PelvaRelApplication,
            buildConfigValues.rudderStackWriteKey,
            buildConfigValues.rudderStackDataPlaneUrl
        )

        getExperienceCloudIdWithRetry()
    }

    // Requests the ECID and forwards it to RudderStack, retrying when it is unavailable
    private fun getExperienceCloudIdWithRetry() {
        Identity.getExperienceCloudId(object : AdobeCallbackWithError<String> {
            override fun call(value: String?) {
                // A null or empty ECID counts as unavailable and schedules another attempt, just
                // as an error does.
                if (!value.isNullOrEmpty()) {
                    FlxLog.debug(TAG, "Retrieved ECID: $value", null)
                    RudderStackManager.analytics?.setAnonymousId(value)
                } else {
                    scheduleEcidRetry(this@PelvaRelApplication)
                }
            }

            // Errors are logged with name and code, then retried with the same backoff as an empty
            // value.
            override fun fail(error: AdobeError) {
                FlxLog.error(
                    TAG, "Error retrieving ECID: ${error.errorName} -" +
                            " ${error.errorCode}."
                )
                scheduleEcidRetry(this@PelvaRelApplication)
            }
        })
    }

}
