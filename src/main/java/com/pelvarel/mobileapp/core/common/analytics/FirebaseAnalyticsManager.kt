package com.pelvarel.mobileapp.core.common.analytics

import android.os.Bundle
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

/**
 * One shared instance, so every collector sees the same session and app-instance IDs.
 */
@Singleton
class FirebaseAnalyticsManager @Inject constructor() {
    val analytics: FirebaseAnalytics = Firebase.analytics

    private var initialized: Boolean = false

    private val sessionId = MutableStateFlow<String?>(null)
    val sessionIdFlow: StateFlow<String?> = sessionId.asStateFlow()

    private val appInstanceId = MutableStateFlow<String?>(null)
    val appInstanceIdFlow: StateFlow<String?> = appInstanceId.asStateFlow()

    private val eventNames: MutableSet<String> = mutableSetOf()

    /**
     * Logs an analytics event with the specified parameters.
     *
     * @param params The parameters to include with the event
     * @param event The name of the event to log
     */
    fun logEvent(
        params: Bundle?,
        event: String,
    ) {
        analytics.logEvent(event, params)
    }

    /**
     * Sets the default consent configuration for Google Analytics.
     *
     * Configures the following consent types:
     * - ANALYTICS_STORAGE: Granted
     * - AD_STORAGE: Denied
     * - AD_USER_DATA: Denied
     * - AD_PERSONALIZATION: Denied
     */
    fun setDefaultConsent() {
        val defaultConsent =
            mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
                FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.DENIED,
                FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.DENIED,
            )
        analytics.setConsent(defaultConsent)
    }

    /**
     * Sets application-level default parameters that are automatically included with every event.
     *
     * Two default parameters are configured:
     * - countryBannerId: Identifies the user's country banner
     * - deviceLocale: The device's language locale (e.g., "en-US")
     *
     * @param countryBannerId The country banner identifier
     * @param localeTag The device's language locale tag
     */
    fun setDefaultEventParameters(
        countryBannerId: String?,
        localeTag: String?,
    ) {
        analytics.setDefaultEventParameters(
            Bundle().apply {
                putString("countryBannerId", countryBannerId)
                putString("deviceLocale", localeTag)
            },
        )
    }

    /**
     * Updates analytics and advertising consent.
     *
     * @param analyticsGranted Analytics storage granted state.
     * @param adGranted Ad storage/personalization granted state.
     */
    fun updateConsent(
        analyticsGranted: Boolean,
        adGranted: Boolean,
    ) {
        val analyticsStatus =
            if (analyticsGranted) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        val adStatus =
            if (adGranted) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        // The single ad flag drives AD_STORAGE, AD_USER_DATA and AD_PERSONALIZATION together.
        val consent =
            mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to analyticsStatus,
                FirebaseAnalytics.ConsentType.AD_STORAGE to adStatus,
                FirebaseAnalytics.ConsentType.AD_USER_DATA to adStatus,
                FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to adStatus,
            )
        analytics.setConsent(consent)
    }

    /**
     * Warms up analytics by fetching session and app instance IDs,
     * retrying with an exponential delay until both are known.
     */
    suspend fun warmUp(maxRetry: Int) {
        // A negative count skips warm-up entirely; maxRetry 0 still makes one attempt.
        if (maxRetry < 0) return
        repeat(maxRetry + 1) { attempt ->
            try {
                // Each ID is fetched only while still unknown, so a value got in an earlier
                // attempt is kept and not fetched again.
                if (sessionId.value == null) {
                    // The session ID arrives as a number and is stored as its string form; a null
                    // result leaves it null for the next attempt.
                    sessionId.value = analytics.sessionId.await()?.toString()
                }
                if (appInstanceId.value == null) {
                    appInstanceId.value = analytics.appInstanceId.await()
                }
            } catch (e: Exception) {
                // A failed fetch is only logged; the attempt still counts and the loop goes on
                // after the delay.
                FlxLog.errorWithThrowable("FirebaseAnalyticsManager", "warmUp attempt $attempt failed", e)
            }
            // Stops as soon as both IDs are known, so a successful attempt is not followed by a
            // delay.
            if (sessionId.value != null && appInstanceId.value != null) return
            // Delay doubles per attempt: attempt 0 waits 1 s, attempt 1 waits 2 s, attempt 3 waits
            // 8 s.
            delay((1 shl attempt) * 1000L)
        }
    }

    companion object
}
