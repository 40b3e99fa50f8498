/*
 * Implements many single-method callback interfaces in one class. The integer type picks which
 * behaviour an override runs, and primary and secondary hold the two captured values that each
 * behaviour casts back to its own types. The behaviours cover analytics screen, track and identify
 * calls, a component factory wrapped in a trace section, remote config fetch and cache steps, a
 * realtime config connection, signal hit results, message deletion handling, remote data response
 * parsing, and running a function on an executor for a resolvable future. Every cast is unchecked,
 * so a caller must pair each type code with fields of the matching runtime types or a
 * ClassCastException follows.
 */
package app.callback

import android.widget.Toast
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor
import com.adobe.marketing.mobile.services.HttpConnecting
import com.adobe.marketing.mobile.services.Log
import com.adobe.marketing.mobile.services.NetworkRequest
import com.adobe.marketing.mobile.signal.internal.SignalConstants
import com.sydalio.android.g
import com.sydalio.android.q0
import com.sydalio.android.x0
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreen
import com.pelvarel.mobileapp.analyticsmanager.RudderStackAnalyticsImpl
import com.pelvarel.mobileapp.core.common.sydalio.SydalioStateManager
import com.pelvarel.mobileapp.core.common.sydalio.LanguageUpdateState
import com.pelvarel.mobileapp.core.designsystem.components.PasswordVisibilitySemantics
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigCompleteListener
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.rudderstack.sdk.kotlin.android.Analytics
import com.rudderstack.sdk.kotlin.core.internals.models.RudderOption
import com.belritra.djinni.Future
import com.belritra.djinni.Promise
import com.belritra.djinni.d
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.R as R_2
import com.urbanairship.messagecenter.ui.MessageActivity
import com.urbanairship.messagecenter.ui.MessageCenterFragment
import com.urbanairship.messagecenter.ui.MessageCenterMessageFragment
import com.urbanairship.remotedata.RemoteDataApiClient
import com.urbanairship.remotedata.RemoteDataInfo
import com.urbanairship.remotedata.RemoteDataPayload
import com.urbanairship.util.DateUtils
import config.ConfigTasksContinuation
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import language.LanguageUpdatedCallback
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Consolidated adapter class for interface implementations that just wrap lambdas.
 */
class CallbackAdapter(
    // Selects which of the wrapped behaviours this instance performs.
    @JvmField val type: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : com.google.firebase.components.ComponentFactory<Any?>,
    androidx.compose.foundation.text.TextRangeScopeMeasurePolicy,
    androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>,
    com.sydalio.android.d1.a,
    com.sydalio.android.z.c,
    com.adobe.marketing.mobile.AdobeCallback<Any?>,
    com.sydalio.android.SydalioCallback,
    com.google.android.gms.tasks.OnCompleteListener<Void>,
    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>,
    com.google.android.gms.tasks.SuccessContinuation<Void, ConfigContainer?>,
    com.google.android.gms.tasks.Continuation<Any?, Any?>,
    com.urbanairship.messagecenter.ui.MessageCenterMessageFragment.OnMessageDeletedListener,
    com.urbanairship.http.ResponseParser<com.urbanairship.remotedata.RemoteDataApiClient.Result?>,
    com.adobe.marketing.mobile.services.NetworkCallback,
    com.belritra.djinni.c {

    /**
     * Stores type 2 with the executor as primary and the function as secondary, the layout that j
     * casts back when the resolver is attached.
     */
    constructor(executor: Executor, function: () -> Any?) : this(2, executor, function)

    /**
     * Stores type 18 with the Last-Modified factory as primary and the client as secondary; the
     * parser c reads only primary.
     */
    constructor(function: (String?) -> RemoteDataInfo, client: RemoteDataApiClient) : this(18, function, client)

    @Suppress("UNCHECKED_CAST")
    override fun a(result: d) {
        when (type) {
            20 -> Future.c(primary as Future.FutureHandler<Any?>, secondary as Promise<Any?>, result)
            else -> Future.b(primary as Promise<Any?>, secondary as Future.FutureHandlerWithReturn<Any?, Any?>, result)
        }
    }

    override fun call(eventData: Any?) {
        // A non-String argument fails this cast before any branch runs, and the cast lets the
        // branches below use eventData as String?.
        eventData as String?
        when (type) {
            5 -> {
                val event = primary as AnalyticsScreen
                // Each context name maps to its own parameter map. Each inner map is copied into a
                // mutable map and passed, together with eventData and the converter's app and
                // device context, to buildContext, so result keeps the same keys with rebuilt
                // values.
                val originalContext = event.contextParams

                val converter = secondary as RudderStackAnalyticsImpl
                val result = originalContext.mapValues { (_, value) ->
                    RudderStackAnalyticsImpl.buildContext(
                        value.toMutableMap(), eventData, converter.appContext, converter.deviceContext
                    )
                }

                // The event parameters are written through putProperties into one flat JSON
                // object, which becomes the screen properties.
                val builder = JsonObjectBuilder()
                converter.putProperties(builder, event.params as Map<String, Any?>)
                val properties: JsonObject = builder.a()

                val builderContext = JsonObjectBuilder()
                // Each rebuilt context map becomes its own child object under its original key.
                // With context keys A and B, for example, the custom context holds two nested
                // objects named A and B.
                result.forEach { (key, value) ->
                    val childBuilder = JsonObjectBuilder()
                    converter.putProperties(childBuilder, value)
                    builderContext.b(key, childBuilder.a())
                }
                val contextProperties: JsonObject = builderContext.a()


                // When get() returns null, the screen call is skipped and the JSON built above is
                // dropped.
                val rudderStackAnalytics: Analytics? = converter.analyticsReference.get()
                if (rudderStackAnalytics != null) {
                    rudderStackAnalytics.screen(
                        screenName = event.screenName, properties = properties,
                        options = RudderOption(customContext = contextProperties)
                    )
                }

            }
            6 -> {
                // This follows the same conversion as the screen branch, but it reads the event
                // through getContextParams and getParams and ends in a track call named by
                // getEventName.
                val event = primary as AnalyticsEvent
                val originalContext = event.getContextParams()

                val converter = secondary as RudderStackAnalyticsImpl
                val result = originalContext.mapValues { (_, value) ->
                    RudderStackAnalyticsImpl.buildContext(
                        value.toMutableMap(), eventData, converter.appContext, converter.deviceContext
                    )
                }

                val builder = JsonObjectBuilder()
                converter.putProperties(builder, event.getParams())
                val properties: JsonObject = builder.a()

                val builderContext = JsonObjectBuilder()
                result.forEach { (key, value) ->
                    val childBuilder = JsonObjectBuilder()
                    converter.putProperties(childBuilder, value)
                    builderContext.b(key, childBuilder.a())
                }
                val contextProperties: JsonObject = builderContext.a()


                val rudderStackAnalytics: Analytics? = converter.analyticsReference.get()
                rudderStackAnalytics?.track(event.getEventName(), properties, RudderOption(customContext = contextProperties))
            }
            else -> {
                // Any type other than 5 or 6 runs identify. Here primary is the converter, the
                // reverse of the two branches above, and secondary is the trait map.
                val builder = JsonObjectBuilder()
                val jsonMap = secondary as LinkedHashMap<String, Any?>
                val converter = primary as RudderStackAnalyticsImpl
                converter.putProperties(builder, jsonMap)
                val properties: JsonObject = builder.a()
                val rudderStackAnalytics: Analytics? = converter.analyticsReference.get()
                if (rudderStackAnalytics != null) {
                    // eventData!! throws NullPointerException on a null identifier, but only once
                    // an analytics instance has been found.
                    rudderStackAnalytics.identify(eventData!!, properties)
                }
            }
        }
    }

    /**
     * Both branches return null, so the critical section yields no value to its caller.
     */
    override fun execute(): Any? = when(type) {
        10 -> {
            val uploader = primary as Uploader
            @Suppress("UNCHECKED_CAST")
            val events = secondary as Iterable<Nothing>
            uploader.c.r(events)
            null
        }
        else -> {
            val uploads = primary as Uploader
            val droppedEvents = secondary as HashMap<String, Int>
            // Each backend name is recorded once with its count widened to Long and reason
            // INVALID_PAYLOD, and an empty map records nothing.
            droppedEvents.forEach { (backendName, eventCount) ->
                uploads.i.e(eventCount.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, backendName)
            }
            null
        }
    }

    /**
     * The tag from primary names the trace section around the factory call.
     */
    override fun e(container: ComponentContainer): Any? {
        val tag = primary as String
        val factory = secondary as Component<*>
        try {
            android.os.Trace.beginSection(tag)
            return factory.f.e(container)
        } finally {
            android.os.Trace.endSection()
        }
    }

    override fun a(status: g?) {
        val slm = primary as q0
        // Only g.SUCCESS forwards the keys; a null status or any other status passes a failure
        // message to x0.f instead.
        when (status) {
            g.SUCCESS -> {
                val keylessMap = secondary as HashMap<String, String>
                // The key set is copied into a new ArrayList, so the call receives a list that is
                // separate from the map's live key view.
                slm.f.d(ArrayList(keylessMap.keys), "SDK String w/o Key", true, q0.b(slm))
            }
            else -> x0.f("Failed to upload keyless strings")
        }
    }

    override fun call(conn: HttpConnecting?) {
        val callback = primary as com.adobe.marketing.mobile.services.HitProcessingResult
        val networkRequest = secondary as NetworkRequest
        // A null connection reports false, the outcome the log text ties to a retry, and the
        // method returns before any response code is read.
        if (conn == null) {
            Log.debug(
                "Signal",
                "SignalHitProcessor",
                "Network request returned null connection. Will retry request later."
            )
            callback.complete(false)
            return
        }
        val responseCode = conn.getResponseCode()
        val requestUrl = networkRequest.url
        // Three outcomes depend on the response code. A code in HTTP_SUCCESS_CODES reports true. A
        // code in RECOVERABLE_ERROR_CODES reports false, which the log text ties to a later retry. Any
        // other code also reports true, so an unrecoverable error is logged and not retried.
        if (SignalConstants.HTTP_SUCCESS_CODES.contains(responseCode)) {
            Log.debug(
                "Signal",
                "SignalHitProcessor",
                "Signal request ($requestUrl) successfully sent."
            )
            callback.complete(true)
        } else if (SignalConstants.RECOVERABLE_ERROR_CODES.contains(responseCode)) {
            Log.debug(
                "Signal",
                "SignalHitProcessor",
                "Signal request failed with recoverable error ($responseCode).Will retry sending the request ($requestUrl) later."
            )
            callback.complete(false)
        } else {
            Log.warning(
                "Signal",
                "SignalHitProcessor",
                "Signal request ($requestUrl) failed with unrecoverable error ($responseCode)."
            )
            callback.complete(true)
        }
        // Every path that has a non-null connection closes it once its outcome has been reported.
        conn.close()
    }
    override fun h(task: Task<Void>) {
        // When task.r() is false, nothing else happens and the listener in secondary is never
        // attached.
        if (task.r()) {
            val remoteConfig = primary as FirebaseRemoteConfig
            val firstConfigTask = remoteConfig.d.b()
            val secondConfigTask = remoteConfig.e.b()
            // The task combined by Tasks.g is passed, along with ConfigTasksContinuation built
            // with code 5, to l on remoteConfig.c, and the listener from secondary is passed to c
            // on what l returns.
            val allTasks = Tasks.g(firstConfigTask, secondConfigTask)
            val continuation = ConfigTasksContinuation(remoteConfig, firstConfigTask, secondConfigTask, 5)
            allTasks.l(remoteConfig.c, continuation).c(secondary as RemoteConfigCompleteListener)
        }
    }


    override fun f(configContainer: Void?): Task<ConfigContainer?> {
        val cacheClient = primary as ConfigCacheClient
        val configContainerToCache = secondary as ConfigContainer?
        synchronized(cacheClient) {
            cacheClient.c = Tasks.e(configContainerToCache)
        }
        return Tasks.e(configContainerToCache)
    }


    override fun g(task: Task<Any?>): Any? = when (this.type) {
        // Type 13 passes the task, 0L and the map from secondary to the fetch handler's c, and
        // returns whatever that call returns.
        13 -> {
            val fetchHandler = primary as com.google.firebase.remoteconfig.internal.ConfigFetchHandler
            val ttl = secondary as HashMap<String, String>
            fetchHandler.c(task, 0L, ttl)
        }
        14 -> {
            val fetchHandler = primary as com.google.firebase.remoteconfig.internal.ConfigFetchHandler
            val receiveTime = secondary as Date
            // When fetch is finished successfully
            if (task.r()) {
                val metadata = fetchHandler.g
                // Both values are put into one editor while holding metadata.b, so they are
                // applied together. The task itself is returned unchanged below.
                synchronized(metadata.b) {
                    metadata.a.edit()
                        .putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", receiveTime.time)
                        .apply()
                }
            } else {
                // When fetch threw an exception
                val fetchException = task.m()
                if (fetchException != null) {
                    if (fetchException is com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException) {
                        val metadata = fetchHandler.g
                        synchronized(metadata.b) {
                            metadata.a.edit()
                                .putInt("last_fetch_status", 2)
                                .apply()
                        }
                    } else {
                        val metadata = fetchHandler.g
                        synchronized(metadata.b) {
                            metadata.a.edit()
                                .putInt("last_fetch_status", 1)
                                .apply()
                        }
                    }
                }
            }
            task
        }
        else -> {
            val needsConnection = secondary as Task<*>
            val realtimeHttpClient = primary as com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
            var responseCode: Int? = null
            var inputStream: InputStream? = null
            var inputStreamError: InputStream? = null
            try {
                // A failed connection task is rethrown as an IOException that carries its
                // exception, so it follows the same catch path as a failed read.
                if (!needsConnection.r()) {
                    throw IOException(needsConnection.m())
                }
                realtimeHttpClient.f = needsConnection.n() as HttpURLConnection
                responseCode = realtimeHttpClient.f.responseCode
                inputStream = realtimeHttpClient.f.inputStream
                inputStreamError = realtimeHttpClient.f.errorStream
                // Only HTTP 200 sets c to 8 under the client's lock, calls q.e, and then builds g
                // from the connection and calls its c.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    synchronized(realtimeHttpClient) {
                        realtimeHttpClient.c = 8
                    }
                    realtimeHttpClient.q.e(
                        0,
                        com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient.f
                    )
                    realtimeHttpClient.g = realtimeHttpClient.j(realtimeHttpClient.f)
                    realtimeHttpClient.g.c()
                }
            } catch (e: IOException) {
                // When e is set, the IOException is not logged and c is set to 8 instead.
                if (realtimeHttpClient.e) {
                    synchronized(realtimeHttpClient) {
                        realtimeHttpClient.c = 8
                    }
                } else {
                    LogInstrumentation.d(
                        "FirebaseRemoteConfig",
                        "Exception connecting to real-time RC backend. Retrying the connection...",
                        e
                    )
                }
            } finally {
                // Whether or not the connection succeeded, both streams go to b for release, and
                // the b flag is cleared under the client's lock.
                realtimeHttpClient.b(inputStream, inputStreamError)
                synchronized(realtimeHttpClient) {
                    realtimeHttpClient.b = false
                }
                var shouldRetry = false
                // A retry is considered only while e is false. In that case, a missing code or a
                // code accepted by ConfigRealtimeHttpClient.d marks the attempt as retryable.
                if (!realtimeHttpClient.e) {
                    // A missing response code counts as a failed connection.
                    val isRetryableError = responseCode == null ||
                        com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient.d(
                            responseCode
                        )
                    if (isRetryableError) {
                        shouldRetry = true
                    }
                }

                if (shouldRetry) {
                    var backoffTime: Date
                    backoffTime = Date(System.currentTimeMillis())
                    // The Date passed to k is the current time when the retry is decided.
                    realtimeHttpClient.k(backoffTime)
                }
                // A retry, a missing code or HTTP 200 goes to h(). Any other code raises a server
                // exception through g. For example, with e false and a code of 403 that d rejects,
                // the message is replaced by text that f reads from the error stream.
                if (shouldRetry || responseCode == null || responseCode == HttpURLConnection.HTTP_OK) {
                    realtimeHttpClient.h()
                } else {
                    var errorMsg = String.format(
                        "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        responseCode
                    )
                    val apiKeyBlocked = responseCode == HttpURLConnection.HTTP_FORBIDDEN
                    if (apiKeyBlocked) {
                        errorMsg = com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient.f(
                            realtimeHttpClient.f.errorStream
                        )
                    }
                    val ffre = com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException(
                        responseCode,
                        errorMsg,
                        0
                    )
                    realtimeHttpClient.g(ffre)
                }
            }
            // The connection and g fields are reset to null after cleanup, so the next attempt
            // starts without them.
            realtimeHttpClient.f = null
            realtimeHttpClient.g = null
            Tasks.e(null)
        }
    }

    override fun j(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The same AtomicBoolean is passed to both androidx.work.b and androidx.work.c, so the
        // listener added to the future and the work run on the executor share one flag.
        val cancelled = AtomicBoolean(false)
        val cancellationListener = androidx.work.b(cancelled, 1)
        val executor = DirectExecutor.INSTANCE
        // completer.c can be null. In that case no listener is added, but the work is still handed
        // to the executor.
        val future: AbstractResolvableFuture<*>? = completer.c
        future?.I(cancellationListener, executor)
        @Suppress("UNCHECKED_CAST")
        val work = androidx.work.c(cancelled, completer, secondary as () -> Any?, 1)
        (primary as Executor).execute(work)
        // Unit is the value this resolver returns to CallbackToFutureAdapter.
        return Unit
    }

    override fun k(success: Boolean) {
        // The shared language update state is set before the optional callback runs, and a null
        // callback skips only the invoke. Both branches use the same failure text.
        if (success) {
            SydalioStateManager.languageUpdateState.value = LanguageUpdateState.Success
            (primary as LanguageUpdatedCallback?)?.invoke()
        } else {
            SydalioStateManager.languageUpdateState.value = LanguageUpdateState.Error("Failed to update language strings")
            (secondary as PasswordVisibilitySemantics?)?.invoke("Failed to update language strings")
        }
    }

    override fun l(message: Message) {
        when (type) {
            // Type 16 passes the message to fragment.k().f, shows the plural deletion text for a
            // count of 1, and finishes the activity. Every other type shows the same text through
            // the list fragment's p and then calls its k.
            16 -> { // MessageActivity
                val fragment = primary as MessageCenterMessageFragment
                val activity = secondary as MessageActivity
                fragment.k().f(message)
                val description = activity.getResources().getQuantityString(R_2.plurals.ua_mc_description_deleted, 1, 1)
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show()
                activity.finish()
            }
            else -> { // MessageCenterFragment
                val fragment = primary as MessageCenterFragment
                val messageFragment = secondary as MessageCenterMessageFragment
                val toast = messageFragment.resources.getQuantityString(R_2.plurals.ua_mc_description_deleted, 1, 1)
                fragment.p(toast)
                fragment.k()
            }
        }
    }

    override fun c(status: Int, headers: LinkedHashMap<String, String>, body: String?): RemoteDataApiClient.Result? {
        @Suppress("UNCHECKED_CAST")
        val lastModifiedFactory = primary as ((String?) -> RemoteDataInfo)
        // Any status other than 200 returns null before the factory runs, so failed responses
        // build no info.
        if (status != HttpURLConnection.HTTP_OK) {
            return null
        }

        // The Last-Modified header value, or null when the header is absent, goes to the factory,
        // and the resulting info is shared by every payload and by the result.
        val info = lastModifiedFactory(headers.get("Last-Modified"))

        // A null body gives an empty set. A body without a payloads list also gives an empty set,
        // because optMap, opt and optList fall back to empty values.
        val payloads = if (body == null) {
            setOf()
        } else {
            // requireMap throws JsonException for an entry that is not an object, and that
            // exception aborts the parse of the whole response.
            JsonValue.parseString(body).optMap().opt("payloads").optList().map { payloadJson ->
                val jsonMap = payloadJson.requireMap()

                // A missing type throws, and requireString throws if the value is not a string.
                val type = (jsonMap.get("type")
                    ?: throw JsonException("Missing required field: 'type'")).requireString()

                // The timestamp is required as a string and then parsed as ISO 8601.
                val timestamp = (jsonMap.get("timestamp")
                    ?: throw JsonException("Missing required field: 'timestamp'")).requireString()
                    .let {
                        try {
                            DateUtils.parseIso8601(it)
                        } catch (e: Exception) {
                            // A timestamp that DateUtils.parseIso8601 rejects is rethrown as JsonException
                            // carrying the raw text.
                            throw JsonException("Invalid timestamp $it", e)
                        }
                    }

                // A payload without data falls back to JsonMap.EMPTY_MAP.
                val data = jsonMap.get("data")?.optMap() ?: JsonMap.EMPTY_MAP
                // A body with two entries that each hold only type and timestamp yields two
                // payloads with empty data. toSet merges payloads that are equal.
                RemoteDataPayload(type, timestamp, data, info)
            }.toSet()
        }

        // The result pairs the shared info with the parsed payload set, which may be empty.
        return RemoteDataApiClient.Result(info, payloads)
    }
}
