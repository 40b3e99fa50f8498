/*
 * Sends a "Visit Start" analytics event when a meaningful screen is shown and either no visit
 * timestamp is stored yet or at least 30 minutes have passed since the stored one. onScreenChanged
 * pushes screen names into a shared flow, and triggerEventOnScreenChange collects them and chooses
 * the first-visit or elapsed-time path from the stored timestamp. Each sent event raises a stored
 * visit counter, and every handled change overwrites the timestamp. onPause also refreshes the
 * timestamp, but only when one already exists. Names are handled only while
 * triggerEventOnScreenChange is collecting, and that call suspends for as long as it collects.
 */
package com.pelvarel.mobileapp.universalapplication.features.userTracker.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.userTracker.analytics.VisitAnalyticsEvent
import com.pelvarel.mobileapp.universalapplication.features.userTracker.dataPrefkey.UserPreferencesKeys
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Of the lifecycle callbacks, only onPause does any work; onDestroy and onStop are empty.
 */
class TriggerUserVisitEvent @Inject constructor(
    val userEventParams: UserEventParams,
    val dataStoreUtility: DataStoreUtility,
    val ioCoroutineDispatcher: CoroutineDispatcher,
    featureFlagsManager: FeatureFlagsManager
) : DefaultLifecycleObserver {

    // MutableSharedFlow delivers every emission, including repeats of the same screen name.
    private val screenChangeFlow = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1)

    /**
     * At its only call site, tracker is this instance. A stored timestamp of 0 counts as no visit
     * recorded yet, so the event is sent without a time check.
     */
    private suspend fun handleScreenChange(tracker: TriggerUserVisitEvent) {
        val savedTimeStamp = tracker.dataStoreUtility.getLongPreference(UserPreferencesKeys.saveAppTimeKey).first()
        if ( savedTimeStamp == 0L){
            tracker.handleFirstTimeUserVisit(tracker)
        }else{
            tracker.handleUserVisitEvent(tracker, savedTimeStamp)
        }
    }

    private suspend fun handleFirstTimeUserVisit(tracker: TriggerUserVisitEvent) {
        // The visit number is the stored counter plus one, so a stored 4 is sent as visit 5. The
        // launched coroutine below reads the counter again and saves that same increment.
        val screenCount = tracker.dataStoreUtility.getIntPreference(defaultValue = 0, key = UserPreferencesKeys.screenTimeCounterKey).first() + 1
        val screenChangeTimeStamp = System.currentTimeMillis()
        tracker.sendUserVisitEvent(screenCount, screenChangeTimeStamp)

        // call data store in a separate coroutine to avoid blocking UI thread
        CoroutineScope(tracker.ioCoroutineDispatcher).launch {
            val screenCountProcess = tracker.dataStoreUtility.getIntPreference(defaultValue = 0, key = UserPreferencesKeys.screenTimeCounterKey).first() + 1
            tracker.dataStoreUtility.saveIntPreference(key = UserPreferencesKeys.screenTimeCounterKey, screenCountProcess )
        }
        // Once this timestamp is saved, later screen changes take the elapsed-time path instead.
        val saveAppTimestamp = System.currentTimeMillis()
        tracker.dataStoreUtility.saveLongPreference(UserPreferencesKeys.saveAppTimeKey, saveAppTimestamp )
    }

    private suspend fun handleUserVisitEvent(tracker: TriggerUserVisitEvent, savedTimeStamp: Long) {
        val currentTimeStamp = System.currentTimeMillis()
        val timeDifference = currentTimeStamp - savedTimeStamp
        // Example: saved 1,000,000 and now 2,800,000 gives a difference of 1,800,000 ms, which is
        // exactly 30 minutes, so the event is sent. A current time of 2,799,999 would not send it.
        if (timeDifference >= 30 * 60 * 1000) {// 30 minutes
            val screenCount = tracker.dataStoreUtility.getIntPreference(defaultValue = 0, key = UserPreferencesKeys.screenTimeCounterKey).first() + 1
            val screenChangeTimeStamp = System.currentTimeMillis()
            tracker.sendUserVisitEvent(screenCount, screenChangeTimeStamp)
            // call data store in a separate coroutine to avoid blocking UI thread
            CoroutineScope(tracker.ioCoroutineDispatcher).launch {
                val screenCountProcess = tracker.dataStoreUtility.getIntPreference(defaultValue = 0, key = UserPreferencesKeys.screenTimeCounterKey).first() + 1
                tracker.dataStoreUtility.saveIntPreference(key = UserPreferencesKeys.screenTimeCounterKey, screenCountProcess )
            }
        }
        // The timestamp is saved on every handled change, sent or not. Steady use with gaps under
        // 30 minutes therefore keeps moving the window and sends nothing.
        val saveAppTimestamp = System.currentTimeMillis()
        tracker.dataStoreUtility.saveLongPreference(UserPreferencesKeys.saveAppTimeKey, saveAppTimestamp )
    }

    /**
     * The event carries "number" (the visit count) and "start" (epoch milliseconds), both as
     * strings, along with common parameters built from a "Search" screen model.
     */
    private suspend fun sendUserVisitEvent(screenCount: Int, screenChangeTimeStamp: Long) {

        val screenDataModel = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
            "Search",
            "Search"
        )
        val analyticsManagerInstance = userEventParams.analyticsManager

        val visitCount = screenCount.toString()

        val timeStamp = "${screenChangeTimeStamp}"

        val commonParams =  userEventParams.commonAnalytics.getMapCommon(screenDataModel)
        val eventParams = mapOf(
            "number" to visitCount,
            "start" to timeStamp
        )
        val event = VisitAnalyticsEvent.VisitStartEvent(
            eventName = "Visit Start",
            eventParams = eventParams,
            commonParams = commonParams
        )
        analyticsManagerInstance.trackEvent(event)
    }

    /**
     * Hands the name of the screen now shown to triggerEventOnScreenChange's collector; with no
     * collector (the app paused) it is dropped.
     */
    fun onScreenChanged(screenName: String) {
        // tryEmit never suspends, and its false result, returned when the one-slot buffer is full,
        // is ignored.
        screenChangeFlow.tryEmit(screenName)
    }

    suspend fun triggerEventOnScreenChange() {
           // collectLatest cancels an unfinished handleScreenChange when a newer name arrives. A
           // quick second change can therefore interrupt the first before its timestamp is saved.
           screenChangeFlow.asSharedFlow().collectLatest { screenName ->
            if (screenName.isMeaningful() && screenName != "splash") {
                handleScreenChange(this)
            }
        }

    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
        // The read and write run on the IO dispatcher inside the owner's lifecycleScope.
        owner.lifecycleScope.launch(ioCoroutineDispatcher) {
            val sessionTimeStamp = dataStoreUtility.getLongPreference(UserPreferencesKeys.saveAppTimeKey).first()
            // Skipping the save when the value is 0 keeps a pause before the first visit from
            // storing a timestamp, which would otherwise bypass the first-visit path.
            if (sessionTimeStamp != 0L) {
                // this timestamp is used to calculate whether 30 mins have passed since the last pause before
                // the visit event is sent again
                val saveAppTimestamp = System.currentTimeMillis()
                dataStoreUtility.saveLongPreference(UserPreferencesKeys.saveAppTimeKey, saveAppTimestamp )
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
    }

}
