/*
 * Hosts the app's Compose content and coordinates start-up work. It keeps the splash screen up for
 * two seconds, starts NewRelic with a token chosen by the stored country, and for users whose
 * selected country is in the EU restores GA4 defaults and initializes OneTrust without showing its
 * UI. Intents that arrive through onNewIntent pass a country check first.
 * handleDeeplinkIfNecessary then sorts the intent into referee, payment-return, scheme-bearing or
 * push-action cases and hands app links to DeepLinkRouter after setting the view model's deep-link
 * flag. OneTrust reports back through the OneTrustResponseHandler methods, which copy the
 * performance and targeting consent into Firebase analytics. Location permission results go to
 * StoreModeMainViewModel.
 */
package com.pelvarel.mobileapp.universalapplication

import android.Manifest
import android.annotation.SuppressLint
import android.app.ComponentCaller
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl
import com.drararix.mobileapp.universalapplication.ChampsColorsProvider
import com.drararix.mobileapp.universalapplication.ChampsCommonStringConfig
import com.drararix.mobileapp.universalapplication.ChampsTypographyProvider
import com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl
import com.pelvarel.mobileapp.analyticsmanager.ScreenAnalytics
import com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingManager
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.DeepLinkHostUtils
import com.pelvarel.mobileapp.core.common.FraudCheckUtils
import com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager
import com.pelvarel.mobileapp.core.common.sydalio.SydalioStateManager
import com.pelvarel.mobileapp.core.common.sydalio.LanguageUpdateState
import com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.onetrust.FLOneTrustResponse
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustCookies
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustInitializer
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustResponseHandler
import com.pelvarel.mobileapp.core.common.referee.RefereeApi
import com.pelvarel.mobileapp.core.common.referee.model.RefereeApiResult
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.common.remoteconfigs.getUserSelectedCountry
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManagerImpl
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager
import com.pelvarel.mobileapp.universalapplication.common.utils.isEuCountry
import com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager
import com.pelvarel.mobileapp.universalapplication.config.metrics.PelvaRelNewRelicConfigProvider
import com.pelvarel.mobileapp.universalapplication.features.appsettings.utils.OnEMEASelectedListener
import com.pelvarel.mobileapp.universalapplication.features.biometrics.utils.getUserSecrets
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.features.userTracker.helper.TriggerUserVisitEvent
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.newrelic.agent.android.NewRelic
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Locale

/**
 * Entry point activity of the app. It hosts the Compose UI and handles
 * deep links, push actions and consent setup.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OnEMEASelectedListener, OneTrustResponseHandler {

    /**
     * These activity-scoped view models are created lazily on first access. mainViewModel receives
     * the deep-link flag and the consent-change event.
     */
    val mainViewModel by viewModels<MainViewModel>()
    /**
     * Receives a flag when, after fine location is granted on Android R or later, the system says
     * a rationale for background location should be shown.
     */
    val permissionAlertDialogViewModel by viewModels<PermissionAlertDialogViewModel>()
    /**
     * Receives every location permission outcome handled in onRequestPermissionsResult through the
     * onLocationPermissionResult lambda.
     */
    val storeModeMainViewModel by viewModels<StoreModeMainViewModel>()
    val remoteConfigViewModel by viewModels<RemoteConfigViewModel>()

    /**
     * Hilt fills these lateinit fields as part of super.onCreate. Code that runs before that
     * point, such as the init block and installSplashScreen, must not read them.
     */
    @Inject lateinit var buildConfigValues: BuildConfigValues
    @Inject lateinit var deepLinkRouter: DeepLinkRouter
    @Inject lateinit var screenAnalytics: ScreenAnalytics
    @Inject lateinit var googlePayManager: GooglePayManager
    @Inject lateinit var champsTypographyProvider: ChampsTypographyProvider
    @Inject lateinit var champsColorsProvider: ChampsColorsProvider
    @Inject lateinit var champsUiConfig: ChampsUiConfigImpl
    @Inject lateinit var champsCommonStringConfig: ChampsCommonStringConfig
    @Inject lateinit var triggerUserVisitEvent: TriggerUserVisitEvent
    @Inject lateinit var champFeatureConfigProvider: ChampFeatureConfigProviderImpl
    @Inject lateinit var permissionManager: PermissionManager
    @Inject lateinit var featureInjectableConfigProvider: FeatureInjectableConfigProvider
    @Inject lateinit var countryRepository: CountryRepository
    @Inject lateinit var refereeApi: RefereeApi
    @Inject lateinit var sessionDataManager: SessionDataManager
    @Inject lateinit var marketingManager: MarketingManager
    @Inject lateinit var oneTrustHandler: OneTrustHandler

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var adyenSdkManager: AdyenSdkManagerImpl

    @Inject
    lateinit var connectivityDataManager: ConnectivityDataManager

    /**
     * Starts false and is set to true only by the two-second coroutine in onCreate. The splash
     * screen's keep-on-screen condition polls it, so the splash stays until then.
     */
    internal var isDelayElapsed = false

    /**
     * Set to true in onCreate. It is cleared by onPause or by the first visit job that onResume
     * launches, and it is only read inside that job.
     */
    private var isResumed: Boolean = false

    /**
     * Holds the visit-event job launched in onResume. It is cancelled before each new launch and
     * in onPause, so at most one such job runs at a time.
     */
    private var pendingJob: Job? = null

    @Inject
    lateinit var featureFlagsManager: FeatureFlagsManager

    @Inject
    lateinit var dataStoreUtility: DataStoreUtility

    @Inject
    lateinit var regionLanguageManager: RegionLanguageManager

    init {
        // Lets GooglePayManager start the payment sheet through this activity's result launcher;
        // GooglePayResultCallback hands the sheet's result back to it.
        val paymentDataLauncher = registerForActivityResult(TaskResultContracts.GetPaymentDataResult(), GooglePayResultCallback(this))
        // Result launchers must be registered before the activity reaches STARTED, which is why
        // this runs in init. The callback is stored on GooglePayManager itself rather than on the
        // injected instance, so the most recently constructed MainActivity replaces it.
        GooglePayManager.onGooglePayReady = { task -> paymentDataLauncher.launch(task) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the splash screen visible until the initial delay has elapsed
        installSplashScreen().apply {
            setKeepOnScreenCondition { !isDelayElapsed }
        }
        // The splash-screen library requires installSplashScreen to run before super.onCreate; the
        // injected fields become usable only after this call.
        super.onCreate(savedInstanceState)

        isResumed = true
        // Its onPause refreshes the visit timestamp; onDestroy removes it again.
        lifecycle.addObserver(triggerUserVisitEvent)

        // runBlocking holds the main thread until the country flow emits its first value. A null
        // value falls back to "US", which then picks the NewRelic key for that region.
        val countryCode = runBlocking { countryRepository.country.first() ?: "US" }
        val newRelicConfigProvider = PelvaRelNewRelicConfigProvider(context = this, buildConfigValues = buildConfigValues)
        val apiKey = newRelicConfigProvider.getNewRelicApiKeyByRegion(countryCode)
        FlxLog.debug("NewRelicToken", "countryCode: $countryCode newRelicToken: <redacted>")
        // The agent is started with the application context, not the activity, so it is not tied
        // to this activity's lifetime.
        NewRelic.withApplicationToken(apiKey).start(applicationContext)
        FlxLog.debug("isNewRelicStarted", "isNewRelicStarted${NewRelic.isStarted()}")
        observeLanguageState()

        // Add a delay of 2 seconds to then reset splash to false
        lifecycleScope.launch {
            delay(2000)
            isDelayElapsed = true
            handleDeeplinkIfNecessary()
            checkAndShowOneTrustAfterRestart()
        }

        // This runs alongside the delayed coroutine above. setupOneTrust launches its own
        // coroutine, so this block does not wait for initialization. If the restart flag is set,
        // OneTrust can also be set up again with its UI shown, whatever the country.
        lifecycleScope.launch {
            val userSelectedCountry = getUserSelectedCountry(dataStoreUtility)

            if (!isEuCountry(userSelectedCountry)) {
                return@launch
            }
            restoreGa4ForReturningUser()
            setupOneTrust(true)
        }

        enableEdgeToEdge()
        // MainActivityComposeContent returns a composable function, which the trailing call
        // invokes inside the setContent block.
        setContent {
            MainActivityComposeContent(activity = this@MainActivity, type = 0)()
        }
        FraudCheckUtils.initializeFraudCheck(this)
    }

    /**
     * repeatOnLifecycle cancels the collection when the activity drops below STARTED and starts a
     * new collector on each return to STARTED.
     */
    private fun observeLanguageState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                SydalioStateManager.languageUpdateState.collect { state ->
                    // No action is taken for any language update state
                    when (state) {
                        is LanguageUpdateState.Error -> Unit
                        is LanguageUpdateState.Idle -> Unit
                        is LanguageUpdateState.Success -> Unit
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops a visit job that is still running. onResume launches a fresh one, so no duplicate
        // event work outlives the pause.
        pendingJob?.cancel()
        pendingJob = null
        isResumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addObserver in onCreate. The observer is detached after the base onDestroy
        // has dispatched the destroy event.
        lifecycle.removeObserver(triggerUserVisitEvent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // If the link is sent to an outside browser, the activity's current intent is left
        // unchanged and nothing further is handled.
        if (redirectIfDeepLinkWrongCountry(intent)) return
        // setIntent must come first because handleDeeplinkIfNecessary reads the activity's intent
        // property, not this parameter.
        setIntent(intent)
        handleDeeplinkIfNecessary()
    }

    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent, caller)
        // The base method forwards to the single-argument overload, which does the handling.
    }

    /**
     * refereeApi.resolve suspends, so this is called from a lifecycleScope coroutine. On Success
     * it shows a non-cancellable dialog of proxy setup steps that only its button closes. On Error
     * it shows the result's message as a short toast.
     */
    private suspend fun handleRefereeDeeplink(intentData: Uri) {
        when (val result = refereeApi.resolve(intentData)) {
            is RefereeApiResult.Success -> {
                AlertDialog.Builder(this)
                    .setMessage(
                        """
                            Next steps:
                            1. Install Proxyman certificate in Android Settings
                            2. Configure proxy in WiFi settings
                            3. Force close and reopen the app
                            4. Network traffic will flow through proxy
                        """.trimIndent()
                    )
                    .setCancelable(false)
                    .setPositiveButton(
                        com.pelvarel.mobileapp.core.common.R.string.ok_button_title
                    ) { dialog, _ -> dialog.dismiss() }
                    .show()
            }

            is RefereeApiResult.Error -> {
                Toast.makeText(
                    this@MainActivity,
                    result.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Called on every return to the foreground, including right after onCreate.
     */
    override fun onResume() {
        super.onResume()

        // Refresh the push registration while notifications are enabled
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // The push registration is refreshed only while the user allows notifications for the
            // app.
            UAirship.shared().pushManager.updateRegistration()
        }

        pendingJob?.cancel()

        // The visit event is computed on Dispatchers.Default, off the main thread. The call runs
        // before the isResumed check, so it happens on every resume. The check only clears the
        // flag the first time after onCreate.
        pendingJob = lifecycleScope.launch(Dispatchers.Default) {
            triggerUserVisitEvent.triggerEventOnScreenChange()

            if (isResumed) {
                isResumed = false
                return@launch
            }
        }

    }

    @Deprecated("This api is deprecated.")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On denial it first reports onLocationPermissionDenied. In both cases it then asks the
        // view model to check the location setting.
        val onLocationPermissionResult: (Boolean) -> Unit = { isGranted ->
            if (!isGranted) {
                storeModeMainViewModel.onLocationPermissionDenied()
            }
            storeModeMainViewModel.checkLocationSetting()
        }
        // indexOf returns -1 when fine location was not part of the request. For example,
        // permissions [COARSE, FINE] with grants [GRANTED, DENIED] gives index 1, reads DENIED,
        // and reports false.
        val fineLocationIndex = permissions.indexOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (requestCode == 1) {
            // Request code 1 is handled only through the fine-location entry; other permissions in
            // the same result are not examined.
            if (fineLocationIndex != -1) {
                // Fine permission result
                if (grantResults.isNotEmpty() && grantResults[fineLocationIndex] == PackageManager.PERMISSION_GRANTED) {
                    // Fine location permission granted
                    onLocationPermissionResult(true)
                    // The background-location rationale is checked only on Android R or later, and
                    // only after fine location has been granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    ) {
                        permissionAlertDialogViewModel.updatePermissionFlag(true)
                    }
                } else {
                    // FINE location permission not granted
                    onLocationPermissionResult(false)
                }
            }
        } else if (requestCode == 2) {
            // Request code 2 is acted on only below Android R, and only a denial of background
            // location triggers the callback. A grant, or any result on R or later, does nothing
            // here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                val backgroundLocationIndex =
                    permissions.indexOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                if (backgroundLocationIndex != -1) {
                    if (grantResults.isNotEmpty() && grantResults[backgroundLocationIndex] == PackageManager.PERMISSION_DENIED) {
                        // Background permission is not granted
                        onLocationPermissionResult(false)
                    }
                }
            }
        }
    }

    override fun onUiDismissed() {
        // Nothing to do when the OneTrust UI closes: consent changes arrive through
        // onConsentUpdated.
    }

    @SuppressLint("LogNotTimber")
    override fun onPreferenceCenterSelected() {
        // A coroutine is needed because handlePreferenceCenterSelected suspends while reading the
        // user id and country from the data store.
        lifecycleScope.launch {
            handlePreferenceCenterSelected()
        }
    }

    override fun onConsentUpdated() {
        // The performance group maps to analyticsGranted and the targeting group maps to
        // adGranted. handleSuccess uses the same mapping.
        val hasPerformance = oneTrustHandler.hasConsent(OneTrustCookies.PERFORMANCE_GROUP_ID)
        val hasTargeting = oneTrustHandler.hasConsent(OneTrustCookies.TARGETING_GROUP_ID)
        firebaseAnalyticsManager.updateConsent(
            analyticsGranted = hasPerformance,
            adGranted = hasTargeting
        )

        // The change event is sent only after Firebase has received the new consent values.
        mainViewModel.sendOneTrustConsentChangeEvent()
    }

    /**
     * Returns true if the deep link's host matches the user's selected country,
     * or if there is nothing to validate (no host, no scheme or no selected country).
     */
    private fun isValidDeepLinkForUserCountry(data: Uri): Boolean {
        val host = data.host ?: return true // No host to validate, allow deep link
        val scheme = data.scheme ?: return true // No scheme to validate, allow deep link

        // This blocks the calling thread, the main thread when reached from onNewIntent, until the
        // stored country is read. A null or empty country lets every link through.
        val userCountry = runBlocking { getUserSelectedCountry(dataStoreUtility) }
        if (userCountry.isNullOrEmpty()) {
            FlxLog.debug("MainActivity", "No country selected, allowing deep link")
            return true
        }
        val isMatch = DeepLinkHostUtils.isValidHostForCountry(
            host = host,
            scheme = scheme,
            countryCode = userCountry,
            packageName = packageName
        )
        // Only a mismatch is logged. A match returns true silently.
        if (!isMatch) {
            FlxLog.warnWithThrowable("MainActivity", "Deep link validation failed: host=$host, userCountry=$userCountry")
        }
        return isMatch
    }

    @SuppressLint("LogNotTimber")
    fun handleDeeplinkIfNecessary() {
        // Deep link from the intent data
        val data: Uri? = intent?.data
        // For Urban Airship Deep Links, extract from PushMessage
        val pushMessage = PushMessage.fromIntent(intent)
        val pushActionsData = pushMessage?.actions

        FlxLog.debug("data", data.toString())

        // The referee check comes first and returns even when data is null. In that case canHandle
        // said yes, but there is nothing to resolve, so nothing happens.
        if (refereeApi.canHandle(data)) {
            if (data != null) {
                lifecycleScope.launch {
                    handleRefereeDeeplink(data)
                }
            }
            return
        }

        // Links containing this scheme are left unhandled here and are not stored as deep links.
        if (data?.toString()?.contains("braintree://") == true) {
            return
        }

        if (data?.toString()?.contains("adyenccorecheckout://") == true) {
            // When no redirect component exists, the return link is dropped. Otherwise the whole
            // intent, not just its URI, is passed on.
            val redirectComponent = adyenSdkManager.redirectComponent
            if (redirectComponent == null) {
                return
            }

            redirectComponent.handleIntent(intent)
            return
        }

        // If the URL contains a scheme, assume it is for this app
        if (data?.toString()?.contains("://") == true) {
            // The marketing call runs asynchronously, while the flag and the stored link are set
            // right away on this thread.
            lifecycleScope.launch {
                marketingManager.handleThirdPartyMarketingAnalytics(data)
            }
            mainViewModel.setDeeplinkFlag(true)
            deepLinkRouter.storeDeepLink(data)

            return
        }

        // pushActionsData is null when the intent carries no push message, so this branch only
        // runs for push-opened intents with at least one action.
        if (pushActionsData != null && pushActionsData.isNotEmpty()) {
            val control = pushActionsData["^d"] // control string
            val value = control?.value // its string is null when the value is not a string

            if (value?.string.isMeaningful()) {
                mainViewModel.setDeeplinkFlag(true)
                deepLinkRouter.storeDeepLink(value?.string?.let { Uri.parse(it) })

                return
            }

            // The link is logged and skipped when actions exist but the "^d" entry is missing or
            // its value is not meaningful. The deep-link flag stays unset.
            FlxLog.error(
                "MainActivity",
                """
                    Received deeplink data $data with actions $pushActionsData
                    but could not extract deeplink url key
                """.trimIndent()
            )
        }
    }

    /**
     * Validates that the deep link host matches the user's selected country domain.
     * If there's a mismatch, opens the link outside the app instead of handling it internally.
     * Returns true if the deep link was sent outside the app, false if it should be handled in the app.
     */
    fun redirectIfDeepLinkWrongCountry(intent: Intent): Boolean {
        // An intent without data has nothing to check and is handled normally.
        val data = intent.data ?: return false

        FlxLog.debug("MainActivity", "Checking country validation for: $data")

        // Check if the deep link host matches the user's selected country
        val shouldValidate = isValidDeepLinkForUserCountry(data)

        if (!shouldValidate) {
            FlxLog.warnWithThrowable("MainActivity", "Deep link host ${data.host} does not match user's selected country. Redirecting to browser.")
            try {
                // Try external browser first
                val webIntent = Intent(Intent.ACTION_VIEW, data).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // Clearing the package lets every handler be resolved. The next step then
                    // chooses one explicitly.
                    setPackage(null)
                }

                // This app is filtered out so the link cannot loop back here. For example,
                // resolvers [this app, a browser] leave only the browser, and the first remaining
                // entry is used.
                val browserActivities = packageManager.queryIntentActivities(webIntent, 0)
                    .filter { resolveInfo ->
                        val pkg = resolveInfo.activityInfo.packageName
                        pkg != this@MainActivity.packageName
                    }

                if (browserActivities.isNotEmpty()) {
                    webIntent.setPackage(browserActivities[0].activityInfo.packageName)
                    startActivity(webIntent)
                    FlxLog.debug("MainActivity", "Opened URL in external browser: $data")
                } else {
                    // Fallback to Chrome Custom Tab
                    val customTabsIntent = androidx.browser.customtabs.CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .build()
                    // The custom tab is started with NEW_TASK as well, matching the browser
                    // intent.
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    customTabsIntent.launchUrl(this@MainActivity, data)
                    FlxLog.debug("MainActivity", "Opened URL in Chrome Custom Tab: $data")
                }
                return true // Deep link was redirected, don't handle in app
            } catch (e: Exception) {
                FlxLog.errorWithThrowable("MainActivity", "Failed to open URL in external browser: ${e.message}", e)
                // Even when opening fails, true is returned, so a link that failed the country
                // check is never handled inside the app.
                return true // Don't handle in app anyway
            }
        } else {
            FlxLog.debug("MainActivity", "Country validation passed for: $data")
        }

        return false // Continue with normal deep link handling
    }

    /**
     * Each call launches its own coroutine, so callers do not wait. A missing user secret or
     * stored country becomes an empty string. This activity is registered as the response handler
     * once initialize has returned, and responses then reach handleSuccess or handleFailure.
     */
    private fun setupOneTrust(skipUiShow: Boolean) {
        lifecycleScope.launch {
            val userCommerceId = getUserSecrets(dataStoreUtility)?.userId ?: ""
            val userSelectedCountry =
                dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null)
                    .first() ?: ""

            OneTrustInitializer.initialize(
                handler = oneTrustHandler,
                authenticatedUserId = userCommerceId,
                activity = this@MainActivity,
                country = userSelectedCountry,
                skipUiShow = skipUiShow,
            )
            oneTrustHandler.setResponseHandler(this@MainActivity)
        }
    }

    /**
     * This performs the same user id and country lookups as setupOneTrust, with the same
     * empty-string fallbacks, before opening the preference center.
     */
    private suspend fun handlePreferenceCenterSelected() {
        val userCommerceId = getUserSecrets(dataStoreUtility)?.userId ?: ""
        val userSelectedCountry =
            dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null)
                .first() ?: ""
        oneTrustHandler.showPreferenceCenter(
            this@MainActivity,
            userCommerceId,
            userSelectedCountry,
        )
    }

    /**
     * Sets up OneTrust again, showing its UI, when the stored restart flag is set.
     */
    private suspend fun checkAndShowOneTrustAfterRestart() {
        // A missing preference and a null emission both count as false, so OneTrust is shown after
        // a restart only when the flag was explicitly saved as true.
        val shouldShow = dataStoreUtility.getBooleanPreference(PreferencesKeys.shouldShowOnetrustAfterRestart.name, false).first() ?: false
        if (!shouldShow) return

        // Clear the flag immediately to prevent re-execution on subsequent onCreate calls.
        dataStoreUtility.saveBooleanPreference(PreferencesKeys.shouldShowOnetrustAfterRestart.name, false)
        // Unlike the EU path in onCreate, this passes skipUiShow as false so the OneTrust UI can
        // appear.
        setupOneTrust(skipUiShow = false)
    }

    /**
     * Sets the GA4 default event parameters and default consent from the user's
     * stored region and language.
     */
    private suspend fun restoreGa4ForReturningUser() {
        // For example, region "gb" with a null language gives upperRegion "GB", language "en" and
        // localeTag "en-GB". A null or blank region skips both calls, including the default
        // consent.
        val (regionCode, languageCode) = regionLanguageManager.getUserSelectedRegionAndLanguage()
        if (!regionCode.isNullOrBlank()) {
            val upperRegion = regionCode.uppercase(Locale.ROOT)
            val safeLang = (languageCode ?: "en").lowercase(Locale.ROOT)
            firebaseAnalyticsManager.setDefaultEventParameters(
                countryBannerId = upperRegion,
                localeTag = "$safeLang-$upperRegion"
            )
            firebaseAnalyticsManager.setDefaultConsent()
        }
    }

    @SuppressLint("LogNotTimber")
    override fun handleFailure(response: FLOneTrustResponse) {
        // Failure is only logged. Consent and the session-ready flag are left unchanged.
        FlxLog.error(
            "MainActivity",
            "OneTrust SDK Initialization failed: ${response.oneTrustResponse.responseCode} - ${response.oneTrustResponse.responseMessage}"
        )
    }

    @SuppressLint("VisibleForTests", "LogNotTimber")
    override fun handleSuccess(response: FLOneTrustResponse, repeat: Boolean) {
        FlxLog.debug(
            "MainActivity",
            "OneTrust SDK Initialization success: ${response.oneTrustResponse.responseCode} - ${response.oneTrustResponse.responseMessage}"
        )
        // When repeat is true, consent is read from the stored groups and the session is marked
        // ready; this is the only place here that sets isSessionReady. Otherwise the banner is
        // shown and consent is not updated at this point.
        if (repeat) {
            val hasPerformance =
                oneTrustHandler.hasConsent(OneTrustCookies.PERFORMANCE_GROUP_ID)
            val hasTargeting = oneTrustHandler.hasConsent(OneTrustCookies.TARGETING_GROUP_ID)
            firebaseAnalyticsManager.updateConsent(
                analyticsGranted = hasPerformance,
                adGranted = hasTargeting
            )
            sessionDataManager.isSessionReady.value = true
        } else {
            oneTrustHandler.showBanner(this)
        }
    }

}
