/*
 * Runs one of many unrelated background or UI actions as a Runnable, chosen by taskId, with target
 * and argument cast to whatever types that branch needs. The instance carries no other state, so
 * the values given at construction must match the branch: a mismatched type fails with
 * ClassCastException when run, not when built. The secondary constructor fixes the id at 22 for
 * the advertising-id lookup, and branch 5 schedules a new instance of itself so its fade loops.
 * Any id outside 0 to 28 falls to the else branch, which expects a String target.
 */
package app.tasks

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.animation.LinearInterpolator
import android.webkit.WebView
import android.widget.ImageView
import androidx.compose.runtime.Composer
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Consumer
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.navigation.NavBackStackEntry
import androidx.recyclerview.widget.RecyclerView
import androidx.room.TransactionExecutor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.cancel
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.internal.configuration.ConfigurationExtension
import com.sydalio.android.ApiRequest
import com.sydalio.android.ErrorDialogPresenter
import com.sydalio.android.SydalioSetupException
import com.sydalio.android.RequestQueue
import com.solraren.android.analytics.internal.features.events.storage.EventStorageTask
import com.solraren.android.analytics.internal.listeners.AppHideListener
import com.solraren.android.analytics.internal.model.data.event.AppHideEvent
import com.solraren.android.analytics.internal.uigestureinterceptor.webview.WebViewTrackingInterceptor
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.internal.features.initialize.CsRuntimeModule
import com.solraren.android.internal.util.ThrowableLogger
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.newrelic.agent.android.sessionReplay.Debouncer
import com.lansano.otpublishers.headless.Internal.Helper.GoogleAdInfoHelper
import com.lansano.otpublishers.headless.Internal.Helper.OTLogger2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.PreferencesHelper
import com.lansano.otpublishers.headless.UI.TVUI.datautils.VendorDataUtils
import com.lansano.otpublishers.headless.UI.TVUI.fragments.VendorDisclosureCallback
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.IabVendorDetailFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorListTVFragment
import com.raltetia.roktsdk.internal.util.invokeOnView
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.source.FrameSource
import com.urbanairship.webkit.AirshipWebView
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * taskId selects the branch, and target and argument stay untyped; either may be null only where a
 * branch accepts it, such as the Context in branch 18.
 */
class DispatchTask(
    val taskId: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Builds a branch-22 task with the Context as target and the screen-view JSON as argument.
     */
    constructor(
        helper: GoogleAdInfoHelper,
        target: Context,
        screenView: JSONObject
    ) : this(
        taskId = 22,
        target = target,
        argument = screenView
    )

    override fun run() {
        when (taskId) {
            0 -> {
                val eventStorageTask = target as EventStorageTask
                val event = argument as JSONObject
                eventStorageTask.logger.debug("processing event: $event")
                val session = eventStorageTask.storage
                // The lock on the storage object keeps prepare, the session-number check, the
                // write and the count update together, so tasks that run under this lock cannot
                // interleave their writes or lose an increment.
                synchronized(session) {
                    session.prepare()
                    var sn: Int? = null
                    // A missing "sn", or one that is not an int, leaves sn null, and the event is
                    // then filed under the current session.
                    if (event.has("sn")) {
                        try {
                            sn = event.getInt("sn")
                        } catch (t: JSONException) {
                            ThrowableLogger.logException(
                                session.logger,
                                "Error getting the session number 'sn' for a specific event",
                                t
                            )
                        }
                    }
                    if (sn != null) {
                        // An event from another session goes to that session's bucket and does not
                        // raise eventCount; only current-session events count toward the
                        // threshold. For example, with sessionNumber 7, an event with sn 5 is
                        // written to bucketFor(5) and the count stays the same, while sn 7 or no
                        // sn at all adds one.
                        if (sn != session.sessionNumber) {
                            session.write(event, sn, session.bucketFor(sn))
                        } else {
                            session.write(event, session.sessionNumber, session.currentBucket)
                            session.eventCount++
                        }
                    } else {
                        session.write(event, session.sessionNumber, session.currentBucket)
                        session.eventCount++
                    }
                }
                val isLocalLogVisualizerMode = eventStorageTask.preferences.getBoolean(PreferencesKey.LOCAL_LOG_VISUALIZER_MODE, false)
                // Example: with dispatchThreshold 50 and eventCount reaching 50 after this write,
                // the comparison is true and the buckets are flushed and sent.
                val isMaxEventCountExceeded = eventStorageTask.storage.eventCount >= eventStorageTask.dispatchThreshold
                var isExceptionOccurred = false
                // Event actions 24 and 2 force an immediate dispatch however few events are
                // stored; a non-int "ea" is logged and then ignored.
                if (event.has("ea")) {
                    try {
                        val eventAction = event.getInt("ea")
                        if (eventAction == 24 || eventAction == 2) {
                            isExceptionOccurred = true
                        }
                    } catch (k: JSONException) {
                        ThrowableLogger.logException(
                            eventStorageTask.logger,
                            "Error getting event action 'ea' for a specific event",
                            k
                        )
                    }
                }
                // Sending also needs a dispatcher; when there is one, the storage is flushed first
                // and only then is a DispatchBucketsCallable submitted to its executor, so the
                // send runs on that executor after the flush.
                if (isLocalLogVisualizerMode || isMaxEventCountExceeded || isExceptionOccurred) {
                    val eventBucketDispatcher = eventStorageTask.dispatcher
                    eventBucketDispatcher?.run {
                        eventStorageTask.storage.flush()
                        threadExecutor.submit(DispatchBucketsCallable())
                    }
                }
            }
            // Emits the stored AppHide event, then clears the pending flag in preferences, marks
            // the session state as hidden and drops the reference to this pending task.
            1 -> {
                val appHideListener = target as AppHideListener
                appHideListener.logger.debug("emitting AppHide")
                appHideListener.eventEmitter.emit(argument as AppHideEvent)
                appHideListener.preferencesManager.store.remove(PreferencesKey.IS_HIDE_EVENT_PENDING)
                appHideListener.sessionTracker.state.appHidden = true
                appHideListener.pendingHideTask = null
            }
            2 -> {
                val interceptor = target as WebViewTrackingInterceptor
                val argumentsJson = argument as JSONObject
                // The activity is read through a reference whose get may return null, and that
                // null is passed on to trackScreenView.
                val hostActivity = interceptor.activityReference.get() as Activity?
                val logger = interceptor.logger
                logger.info("WebView PAGE_VIEW triggered")
                // A payload without a "url" string makes getString throw; the exception is logged
                // and no screen view is tracked.
                try {
                    val url = argumentsJson.getString("url")
                    interceptor.screenViewTracker.trackScreenView(hostActivity, url)
                } catch (t: JSONException) {
                    ThrowableLogger.logException(logger, "Error while parsing json object", t)
                }
            }
            3 -> (target as WebViewTrackingInterceptor).logger.publicLog("WebView Tracking Tag is detected on page: ${(argument as WebView).url}")
            4 -> {
                (target as Consumer<CsRuntimeModule>).accept(argument as CsRuntimeModule)
            }
            5 -> {
                val view = argument as ImageView
                // Alpha is reset to full before each pass, so every cycle starts fully visible and
                // fades out over 1667 ms with no start delay.
                view.alpha = 1.0f
                // Fades the view out and then starts over, so the fade repeats
                view.animate().setDuration(1667L).setInterpolator(LinearInterpolator()).alpha(0.0f)
                    .setStartDelay(0L).withEndAction(DispatchTask(5, target, view)).start()
            }
            6 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            }
            7 -> {
                throw NullPointerException()
            }
            8 -> {
                // The finally block makes scheduleNext run even when the runnable throws, so later
                // tasks on the executor still get started.
                try {
                    (target as Runnable).run()
                } finally {
                    (argument as TransactionExecutor).scheduleNext()
                }
            }
            9 -> {
                (target as TimeLimiter).launcher.stopWork(argument as StartStopToken, 3)
            }
            // Every listener in the list receives the tracker's current state, read again for each
            // listener.
            10 -> {
                (target as List<*>).onEach {
                    (it as ConstraintListener<Any?>).onConstraintChanged((argument as ConstraintTracker<*>).currentState)
                }
            }
            // The work is cancelled by the string form of its UUID.
            11 -> cancel(target as WorkManagerImpl, (argument as UUID).toString())
            12 -> (target as DataCaptureContext).currentFrameSource = argument as FrameSource
            13 -> {
                val mode = target as DataCaptureMode
                val context = argument as DataCaptureContext
                // addMode attaches the mode to the context (setDataCaptureContext) before the
                // context's listeners hear of it.
                context.addMode(mode)
            }
            // Dispatches a configuration request event whose data carries the given app id and
            // marks the request as internal.
            14 -> {
                (target as ConfigurationExtension).api.dispatch(
                    Event.Builder(
                        "Configuration Request",
                        "com.adobe.eventType.configuration",
                        "com.adobe.eventSource.requestContent",
                        null
                    ).setEventData(linkedMapOf<String, Any>(
                        Pair("config.appId", argument as String),
                        Pair("config.isinternalevent", true)
                    )).build()
                )
            }
            15 -> (target as RequestQueue).execute(argument as ApiRequest)
            16 -> ErrorDialogPresenter.present(target as ErrorDialogPresenter, argument as SydalioSetupException, 1)
            // Passing false to jobFinished tells the job scheduler that the job does not need to
            // be rescheduled.
            17 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            18 -> {
                val deviceCacheManager = target as DeviceCacheManager
                // The shared preferences are opened only once: a later call, or a call with a null
                // context, leaves the existing value as it is.
                val context = argument as Context?
                if (deviceCacheManager.sharedPreferences == null && context != null) {
                    deviceCacheManager.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            // The built metric is logged with the foreground-background process state.
            19 -> {
                (target as AppStartTrace).transportManager.log((argument as TraceMetric.Builder).build(), ApplicationProcessState.FOREGROUND_BACKGROUND)
            }
            20 -> NavigationController.trackEntry(target as NavBackStackEntry, argument as Composer)
            21 -> Debouncer.runDebounced(target as Debouncer, argument as Runnable)
            22 -> {
                val context = target as Context
                val screenView = argument as JSONObject
                OTLogger.log(4, "GoogleAdInfo", "Getting AdvertisingIdClient info in BG thread")
                try {
                    // getAdvertisingIdInfo blocks while it reaches Google Play services, so this
                    // branch has to run off the main thread; any failure there, such as Play
                    // services being unavailable, lands in the catch and is only logged.
                    val advertisingIdClient = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    val isLimitAdTrackingEnabled = advertisingIdClient.isLimitAdTrackingEnabled
                    // The consent log is written only when updateLimitAdTracking returns true for
                    // the new flag.
                    if (PreferencesHelper(context).updateLimitAdTracking(isLimitAdTrackingEnabled)) {
                        GoogleAdInfoHelper.saveAndConsentLogGooglePermissionState(context, screenView, isLimitAdTrackingEnabled)
                    }
                } catch (e: Exception) {
                    OTLogger2.log(
                        6,
                        e,
                        "Error on saveAndConsentLogGooglePermissionState. Error = ",
                        "GoogleAdInfo"
                    )
                }
            }
            23 -> {
                val response = argument as Response<*>
                val targetProperty = (target as VendorDisclosureCallback).fragment
                try {
                    // A null body leaves the fragment untouched; a body that is not a String or
                    // not valid JSON throws, is logged, and also leaves disclosureState unchanged.
                    if (response.body() != null) {
                        val iabVendorDomainsResponse = JSONObject(response.body() as String)
                        val vendorDomainJson = targetProperty.filterDisclosures(
                            VendorDataUtils.getVendorData(),
                            iabVendorDomainsResponse
                        )
                        targetProperty.disclosureHolder.disclosureJson = vendorDomainJson
                        // disclosureState is set to 1 only after the filtered JSON has been stored
                        // in the holder.
                        targetProperty.disclosureState = 1
                    }
                } catch (e: Exception) {
                    OTLogger2.log(
                        6,
                        e,
                        "Error while fetching IAB Vendor Disclosure details:  ",
                        "TV Vendor"
                    )
                }
            }
            24 -> {
                // Here the response is the target and the fragment is the argument, the reverse of
                // branch 23.
                val response = target as Response<*>
                val iabVendorDetailFragment = argument as IabVendorDetailFragment
                try {
                    if (response.body() != null) {
                        val responseBody = response.body() as String?
                        val responseBodyJson = if (responseBody != null) {
                            JSONObject(responseBody)
                        } else {
                            null
                        }
                        var iabAdditionalDisclosureSubModel: JSONObject? = null
                        if (responseBodyJson != null) {
                            iabAdditionalDisclosureSubModel = iabVendorDetailFragment.filterDisclosures(iabVendorDetailFragment.vendorData, responseBodyJson)
                        }
                        if (iabAdditionalDisclosureSubModel != null) {
                            val preferenceCenterData = iabVendorDetailFragment.vendorAdapter
                            preferenceCenterData?.disclosures = iabAdditionalDisclosureSubModel
                        }
                        // Unlike branch 23, disclosureState becomes 1 for any non-null body that
                        // parses, even when filtering returns null or there is no vendor adapter
                        // to take the result.
                        iabVendorDetailFragment.disclosureState = 1
                    }
                } catch (e: Exception) {
                    OTLogger2.logMessage(
                        "Error while fetching IAB Vendor Disclosure details:  ",
                        e.message,
                        "TV Vendor"
                    )
                }
            }
            // If there is no layout manager, or no view is laid out at the focused position, the
            // null-checked calls stop and nothing gets focus.
            25 -> {
                (target as RecyclerView).layoutManager
                    ?.findViewByPosition((argument as VendorListTVFragment).focusedPosition)
                    ?.apply {
                        this.requestFocus()
                        this.sendAccessibilityEvent(8)
                    }
            }
            26 -> {
                invokeOnView(target as View, argument as Function0<Unit>)
            }
            27 -> {
                AirshipWebView.loadUrlOnView(target as AirshipWebView, argument as String)
            }
            28 -> {
                // Hands the violation to the policy's listener, while any other taskId reaches the
                // else branch, which treats target as a String and throws the violation instead.
                FragmentStrictMode.notifyViolationListener(target as FragmentStrictMode.Policy, argument as Violation)
            }
            else -> FragmentStrictMode.throwViolation(target as String, argument as Violation)
        }
    }
}
