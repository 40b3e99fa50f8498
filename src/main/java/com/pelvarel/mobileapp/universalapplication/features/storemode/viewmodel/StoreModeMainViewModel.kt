/*
 * Turns app lifecycle events, store proximity updates and saved flags into store-mode screen
 * decisions. Resume sets the transition state to InTransition and, when the saved
 * "shop_landing_initial_launch" flag is false, to Foreground three seconds later; pause resets it
 * to Background. Proximity collectors combine that transition state with the saved
 * first-time-viewed flag to show the tooltip, and navigation intents become events on a channel.
 * The first-time flag is read from DataStore at init and written back once the tooltip is shown.
 * Permission answers start or stop location tracking.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import android.Manifest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.hasAllPermissions
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.UserProximityState
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.airship.AirshipPilot
import com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker
import com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager
import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.AppTransitionState
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModeAppTransitionManager
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.WelcomeStoreModeNavigationEvents
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeMainState
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodelextension.showStoreModeExitPopup
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodelextension.storeModeNotificationClicked
import com.urbanairship.UAirship
import dagger.hilt.android.lifecycle.HiltViewModel
import io.radar.sdk.Radar
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Screen state lives in StateManager: currentState is read directly and setState applies a copy.
 * Every coroutine here runs in viewModelScope, so the collectors end when the view model is
 * cleared.
 */
@HiltViewModel
class StoreModeMainViewModel @Inject constructor(
    initialState: StoreModeMainState,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val storeModeInfo: StoreModeInfo,
    val dataStoreUtility: DataStoreUtility,
    private val lifecycleTracker: AppLifecycleTracker,
    private val storeModeAppTransitionManager: StoreModeAppTransitionManager,
    private val locationUtils: LocationUtils
) : StateManager<StoreModeMainState>(initialState) {

    /**
     * Field injection runs after the constructor, so init cannot use this field; only methods
     * called later touch it.
     */
    @Inject lateinit var locationDetectionManager: LocationDetectionManager
    /**
     * A rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow
     * hands each event to one collector only.
     */
    private val navigationChannel = Channel<WelcomeStoreModeNavigationEvents>()
    internal val navigationEvents = navigationChannel.receiveAsFlow()
    /**
     * Lets observeProximityState start at most one proximity collector. Once it is set to false,
     * nothing here sets it back.
     */
    private var shouldObserveProximity = true
    /**
     * Exposed as a mutable flow so the screen can report a visible tooltip; this class only reads
     * it, at the InTransition branch.
     */
    private val mutableToolTipShown = MutableStateFlow(false)
    val toolTipShown: MutableStateFlow<Boolean> = mutableToolTipShown
    /**
     * Set true when an in-store tooltip is due while another is already on screen.
     */
    private val mutableToolTipRequired = MutableStateFlow(false)
    val toolTipRequest: MutableStateFlow<Boolean> = mutableToolTipRequired
    /**
     * The three-second timer that moves the state from InTransition to Foreground.
     */
    private var lifecycleJob: Job? = null
    private var resumeJob: Job? = null
    /**
     * Stays Background until the first ON_RESUME arrives.
     */
    private val mutableAppTransition = MutableStateFlow(AppTransitionState.Background)
    val appTransition: StateFlow<AppTransitionState> = mutableAppTransition


    init {
        viewModelScope.launch {
            lifecycleTracker.lifecycleEventFlow.collect { event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        resumeJob = viewModelScope.launch {
                            // A missing key reads as true, which counts as a first launch, so no
                            // Foreground timer is started.
                            val isFirstTimeLaunch =
                                dataStoreUtility.getBooleanPreference(
                                    "shop_landing_initial_launch",
                                    true
                                )
                                    .first()
                            mutableAppTransition.value = AppTransitionState.InTransition
                            // Drops a timer left over from an earlier resume so it cannot set
                            // Foreground early.
                            lifecycleJob?.cancel()
                            // Example: with the flag false, resume gives InTransition and
                            // Foreground 3 s later. With it true, the state stays InTransition
                            // until pause.
                            if (isFirstTimeLaunch == false) {
                                lifecycleJob =
                                    launch {
                                        delay(3.seconds)
                                        mutableAppTransition.value = AppTransitionState.Foreground
                                    }
                            }
                        }
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        // Cancelling both jobs first keeps a late preference read or timer from
                        // overwriting Background after the app pauses.
                        resumeJob?.cancel()
                        lifecycleJob?.cancel()
                        mutableAppTransition.value = AppTransitionState.Background
                    }

                    else -> {}
                }
            }
        }

        // The default is false, so on a fresh install store mode counts as not yet viewed.
        viewModelScope.launch {
            val isFirstTimeScreenNeedsToBeShown =
                dataStoreUtility.getBooleanPreference(
                    PreferencesKeys.firstTimeStoreModeViewedKey.name,
                    false
                )
                    .first()
            // A null read leaves the state's initial value as it is.
            if (isFirstTimeScreenNeedsToBeShown != null) {
                setState { copy(isFirstTimeStoreModeViewed = isFirstTimeScreenNeedsToBeShown) }
            }
        }
    }

    /**
     * Always passes the soft flag to storeModeInfo asynchronously. Only the first call with the
     * flag unset marks store mode viewed, and it runs show() only if the welcome screen has not
     * been viewed. Later calls change nothing else.
     */
    fun showToolTip(show: () -> Unit = {}, isSoftStoreModeEnabled: Boolean = false) {
        setToolTipState(isSoftStoreModeEnabled)
        if (!currentState.isFirstTimeStoreModeViewed) {
            saveFirstTimeStoreModeViewed()
            // Set in memory at once because the DataStore write runs later on IO. Later proximity
            // emissions then see the flag as viewed.
            updateStoreModeState(true, false)
            val isWelcomeScreenStoreModeViewed =
                currentState.isWelcomeScreenStoreModeViewed // Local variable for state check

            if (!isWelcomeScreenStoreModeViewed) {
                show()
                updateStoreModeState(false, true)
            }
        }
    }

    /**
     * Each true argument sets its flag to true and each false one keeps the current value, so
     * flags are never cleared. With both arguments false, no state update is made.
     */
    internal fun updateStoreModeState(
        updateFirstTime: Boolean = false,
        updateWelcomeScreen: Boolean = false
    ) {
        if (updateFirstTime || updateWelcomeScreen) {
            setState {
                copy(
                    isFirstTimeStoreModeViewed = if (updateFirstTime) true else isFirstTimeStoreModeViewed,
                    isWelcomeScreenStoreModeViewed = if (updateWelcomeScreen) true else isWelcomeScreenStoreModeViewed
                )
            }
        }
    }

    fun observeProximityState(show: () -> Unit) {
        // If store mode is off at call time, the guard stays true, so a later call can still start
        // collecting.
        if (shouldObserveProximity && locationDetectionManager.storeModeState.value) {
            shouldObserveProximity = false

            viewModelScope.launch {
                locationDetectionManager.proximityState.collect { proximityState ->
                    val appTransitionState = appTransition.value
                    val firstTimeStoreModeState = currentState.isFirstTimeStoreModeViewed
                    FlxLog.debug(
                        "StoreModeAppTransitionManager",
                        "handleStoreModeAppTransition::" + appTransitionState.name,
                        null
                    )
                    when {
                        // Example: the app is resumed on a first launch, so it stays InTransition.
                        // An InStore emission then calls show(), unless a tooltip is already up,
                        // in which case a request is recorded. After that the viewed flag is true
                        // and both branches are skipped. Background matches no branch.
                        appTransitionState == AppTransitionState.InTransition && !firstTimeStoreModeState && proximityState is UserProximityState.InStore -> {
                            if (mutableToolTipShown.value) {
                                mutableToolTipRequired.value = true
                            } else {
                                showToolTip(show, false)
                            }
                        }

                        // The callback is not passed here, so in the foreground only the store
                        // mode state and the flags are updated.
                        appTransitionState == AppTransitionState.Foreground && !firstTimeStoreModeState && proximityState is UserProximityState.InStore -> {
                            FlxLog.debug("showToolTip", true.toString(), null)
                            showToolTip(isSoftStoreModeEnabled = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: not yet viewed and InStore gives the welcome screen whatever the intent. A null
     * intent also gives the welcome screen. A non-null intent gives ScanAndTry when InStore,
     * ShopLanding when OutOfStore, and nothing otherwise.
     */
    fun processNavigationIntent(
        intent: String?,
        proximityState: UserProximityState
    ) {
        viewModelScope.launch {
            val isFirstTimeStoreModeViewed = currentState.isFirstTimeStoreModeViewed
            var event: WelcomeStoreModeNavigationEvents? = WelcomeStoreModeNavigationEvents.ShowWelcomeScreen

            if (!isFirstTimeStoreModeViewed && proximityState is UserProximityState.InStore) {
                navigationChannel.send(WelcomeStoreModeNavigationEvents.ShowWelcomeScreen)
                return@launch
            }

            if (intent != null) {
                when (proximityState) {
                    is UserProximityState.InStore -> {
                        event = WelcomeStoreModeNavigationEvents.ScanAndTryScreen()
                    }

                    is UserProximityState.OutOfStore -> {
                        // Runs before the ShopLanding event is sent, and only in the OutOfStore
                        // case.
                        storeModeNotificationClicked(true)
                        event = WelcomeStoreModeNavigationEvents.ShopLandingScreen
                    }

                    else -> event = null
                }
            }
            if (event == null) {
                return@launch
            }
            navigationChannel.send(event)
        }
    }

    internal fun saveFirstTimeStoreModeViewed() {
        // Fire-and-forget; callers rely on the in-memory flag for the current session.
        viewModelScope.launch(ioDispatcher) {
            dataStoreUtility.saveBooleanPreference(
                PreferencesKeys.firstTimeStoreModeViewedKey.name,
                true
            )
        }
    }


    /**
     * Attaches the Airship channel and session ids to Radar only when a channel id exists. It then
     * collects proximity for as long as the scope lives. Each call starts another collector.
     */
    fun setMetaDataForGeofenceNotification() {
        viewModelScope.launch(ioDispatcher) {
            val channelId = AirshipPilot.getChannelId()
            FlxLog.debug("StoreModeMainViewModel", "channelId: $channelId", null)
            if (channelId != null) {
                val sessionId: String = UAirship.shared().analytics.sessionId
                val meta = JSONObject().put("airshipChannelId", channelId)
                    .put("airshipSessionId", sessionId)
                Radar.setMetadata(meta)
            }
            locationDetectionManager.proximityState.collect {
                when (it) {
                    is UserProximityState.InStore -> {
                        showStoreModeExitPopup(false)
                    }

                    UserProximityState.OutOfStore -> {
                        // On leaving the store, the exit-popup flag is set to true and the saved
                        // try-ons are removed.
                        showStoreModeExitPopup(true)
                        dataStoreUtility.removeSavedValue(PreferencesKeys.tryOns)
                    }

                    UserProximityState.Unknown -> FlxLog.debug(
                        "StoreModeMainViewModel",
                        "UserProximityState- Unknown",
                        null
                    )
                }
            }
        }
    }

    fun setToolTipState(state: Boolean) {
        // Runs on IO without waiting, so the store mode value changes after this returns.
        viewModelScope.launch(ioDispatcher) {
            storeModeInfo.setStoreMode(state)
        }
    }

    /**
     * Without location the user's store proximity cannot be known, so tracking stops and store
     * mode is switched off.
     */
    fun onLocationPermissionDenied() {
        locationDetectionManager.stopTracking()
        setToolTipState(false)
    }

    /**
     * Called after every location permission answer: (re)starts foreground tracking with the
     * permission now held and the device's GPS setting, as the app does on resume.
     */
    fun checkLocationSetting() {
        // Both fine and coarse location are passed to hasAllPermissions, so the result reflects
        // the two together.
        val hasLocationPermission = hasAllPermissions(
            locationUtils.context,
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
        locationDetectionManager.initForegroundTracking(hasLocationPermission, locationUtils.isGpsEnabled())
    }
}
