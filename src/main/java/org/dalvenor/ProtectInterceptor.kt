/*
 * Intercepts OkHttp requests, and when host, method and path match an entry of the local config,
 * attaches protection headers built from the current session token; requests that match nothing
 * pass through unchanged. intercept waits for the config, then matches endpoint patterns that use
 * '?' and '*'. If the state machine is not active, it waits on a shared latch or polls, and throws
 * NotReadyException if the wait fails. fetchToken sends the request, then uses the response
 * headers to update the token, clock offset and expiry, and resets token state on rejection. The
 * companion fields are shared by all instances.
 */
package org.dalvenor

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import io.norvomex.sdk.InitializeException
import io.norvomex.sdk.NotReadyException
import io.norvomex.sdk.Priority
import io.norvomex.sdk.config.Method

import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.Stack
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * store supplies the config queue and state machine, and priority LAZY allows background headers
 * and on-demand initialization. waitMillis bounds how long a matched request waits for an active
 * state machine, and context feeds device info.
 */
@Instrumented
class ProtectInterceptor(
    val store: NorvoMexImpl,
    val priority: Priority,
    val waitMillis: Int,
    val context: Context
) : Interceptor {

    /**
     * Shared by every interceptor instance. initialized makes sure the listener is added to a
     * store only once, and initLatch is replaced once it has counted down. Both changes happen
     * under initLock.
     */
    companion object {
        var initialized = false
        val initLock = ReservedStubTwo()
        var initLatch = CountDownLatch(1)
        val listener = CompletionListener()
    }

    /**
     * Returns on the first endpoint that fully matches, either with a token-bearing response or by
     * throwing. Later endpoints and domains are then never checked.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val domain = request.url.host
        // Built from the original request, so the headers added in fetchToken are layered over the
        // caller's own headers.
        val requestBuilder = chain.request().newBuilder()

        // Read once per request; this picks the latch wait or the 100 ms polling path below.
        val isGuardEnabled = FeatureFlags.GUARD.enabled
        val method = request.method
        val host =  request.url.host
        val encodedPath = request.url.encodedPath

        // get local config, waiting for it to be created
        val configHolder = store.queue
        // The wait happens only while configs is null: up to 1000 units of ConfigUtils.timeUnit on
        // the ready latch. A timeout throws InitializeException.
        if (configHolder.configs == null && !configHolder.ready.await(1000L, ConfigUtils.timeUnit)) {
            throw InitializeException("Mobile Shield Not Initialized. Local Config not created.")
        }
        // The latch can open while configs is still null, and that case throws here instead of
        // passing the request through.
        val localConfigs = configHolder.configs
            ?: throw UninitializedPropertyAccessException("lateinit property localConfigs has not been initialized")

        // if match
        localConfigs.forEach { domainData ->
            if (domainData.name.equals(host, ignoreCase = true)) {
                // check method
                if (domainData.type == Method.ANY || domainData.type.name.equals(method, true)) {
                    // Each endpoint is a pattern that is tokenized and then matched against the
                    // request path on its own.
                    domainData.endpoints.forEach { endpoint ->
                        val encodedPathLc = encodedPath.lowercase(Locale.ROOT)
                        // Both sides are lowercased, so path matching ignores case.
                        val endpointLc = endpoint.lowercase(Locale.ROOT)
                        var localEndpoints = arrayOf<String>()

                        //prepare
                        if ((endpointLc.indexOf("?") != -1) || (endpointLc.indexOf("*") != -1)) { // if "?" or "*" present
                            val tokenized = ArrayList<String>()
                            val stringBuffer = StringBuffer()

                            endpointLc.toCharArray().forEachIndexed { charIndex, ch ->
                                when (ch) {
                                    '?', '*' -> {
                                        if (stringBuffer.isNotEmpty()) {
                                            tokenized.add(stringBuffer.toString())
                                            stringBuffer.setLength(0)
                                        }
                                        if (ch == '?') { // if exactly one
                                            tokenized.add("?")
                                        } else { // "*"
                                            // Consecutive '*' collapse into one token. A '*' at
                                            // index 0 is still added because the list is empty
                                            // then.
                                            if (tokenized.isEmpty() || ((charIndex > 0) && (tokenized[tokenized.size - 1] != "*")) )
                                                tokenized.add("*") // wildcard position
                                        }
                                    }
                                    else -> stringBuffer.append(ch)
                                }
                            }

                            if (stringBuffer.isNotEmpty()) {
                                tokenized.add(stringBuffer.toString())
                            }

                            localEndpoints = tokenized.toTypedArray()
                        } else {
                            // A pattern with no wildcards is one literal. regionMatches at 0 plus
                            // the final length check make it an exact match.
                            localEndpoints = arrayOf(endpointLc)
                        }
                        //prepare ends

                        //match
                        val findNextSteps = Stack<IntArray>()
                        var k = 0 // endpoint local parts cursor
                        var i = 0 // path cursor
                        var wildCard = false // set when "*" is encountered

                        // Backtracking loop. The first pass runs from the start. Each later pass
                        // resumes from a saved (token, position) pair, where a wildcard-preceded
                        // literal also occurs further along the path. The loop ends when a pass
                        // matches (return or throw) or no saved positions remain.
                        do {
                            //next step if stack contents
                            if (!findNextSteps.isEmpty()) {
                                // Resuming with wildCard set makes indexOf land straight on the
                                // saved later occurrence.
                                val pair = findNextSteps.pop()
                                k = pair[0]
                                i = pair[1]
                                wildCard = true
                            } // else k and i did not change from previous adj

                            //from next k and i position in the cycle
                            run matchCycle@ {
                                while (k < localEndpoints.size) {
                                    // '?' consumes exactly one character without inspecting it.
                                    // Overrunning the path is caught only by the final i == length
                                    // test.
                                    if (localEndpoints[k] == "?") {
                                        // any 1 single char must be encountered
                                        i++
                                    } else {
                                        if (localEndpoints[k] == "*") { // skip to the next match
                                            // A trailing '*' swallows the rest of the path by
                                            // moving i to its end, so the final check passes.
                                            if (k == localEndpoints.size - 1) { // literally last local path
                                                i = encodedPathLc.length
                                            }
                                            // A non-trailing '*' lets the next literal be found
                                            // anywhere ahead. continue skips the reset at the end
                                            // of the loop, so the flag reaches that literal.
                                            wildCard = true
                                            k++
                                            continue
                                        }
                                        // After a '*', the nearest occurrence from i is used.
                                        // Otherwise the literal must start exactly at i, and
                                        // regionMatches fails if it would run past the end.
                                        val found = if (wildCard) {
                                            //wildcard, seek the nearest position
                                            i = encodedPathLc.indexOf(localEndpoints[k], i)
                                            if (i != -1) {
                                                //does the same substring occur later?
                                                val otherIdx = encodedPathLc.indexOf(localEndpoints[k], i + 1)
                                                if (otherIdx >= 0) {
                                                    //register this position for the possible future
                                                    findNextSteps.push(intArrayOf(k, otherIdx))
                                                }
                                            }
                                            i != -1
                                        } else {
                                            encodedPathLc.regionMatches(i, localEndpoints[k], 0, localEndpoints[k].length)
                                        }
                                        // A miss leaves k below the token count (i may be -1), so
                                        // the full-match test fails and the next saved position,
                                        // if any, is tried.
                                        if (!found) {
                                            //break out of the cycle
                                            return@matchCycle
                                        }
                                        i += localEndpoints[k].length
                                    }
                                    // The wildcard applies only to the one literal right after
                                    // '*'.
                                    wildCard = false
                                    k++
                                } //end matchCycle
                            }
                            // A match needs every token consumed and the cursor exactly at the
                            // path's end.
                            if ((k == localEndpoints.size) && (i == encodedPathLc.length)) {// matched entirely!!
                                // An active state machine gets foreground headers at once, with no
                                // waiting.
                                if (store.stateMachine.isActive()) {
                                    return fetchToken(
                                        chain = chain,
                                        domain = domain,
                                        requestBuilder = requestBuilder,
                                        background = false
                                    )

                                } else if (priority == Priority.LAZY) {
                                    // When LAZY and inactive, only listed endpoints get background
                                    // headers. Method.valueOf throws IllegalArgumentException for
                                    // a method name that is not an enum constant.
                                    if (Endpoints.endpoints.contains(InternalPath(method = Method.valueOf(request.method), endpoint = request.url.encodedPath))) {
                                        return fetchToken(
                                            chain = chain,
                                            domain = domain,
                                            requestBuilder = requestBuilder,
                                            background = true //protect
                                        )
                                    }

                                }

                                if (isGuardEnabled) {
                                    RemoteLogger.log(LogCategory.PROTECT_REMOTE_WAIT, null)

                                    val waited = try {
                                        synchronized(initLock) {
                                            // A latch that has already counted down is swapped for
                                            // a fresh one so this wait blocks. Doing the swap and
                                            // the one-time registration under the lock lets
                                            // concurrent requests share one latch.
                                            if (initLatch.count == 0L) {
                                                initLatch = CountDownLatch(1)
                                            }
                                            if (!initialized) {
                                                store.addStateListener(listener)
                                                initialized = true
                                            }
                                        }
                                        if (priority == Priority.LAZY) {
                                            store.stateMachine.initialize()
                                        }
                                        if (waitMillis > 0 && !store.stateMachine.isActive()) {
                                            // The await result is ignored, because readiness is
                                            // checked again below. waitMillis of zero or less
                                            // skips the wait.
                                            initLatch.await(waitMillis.toLong(), TimeUnit.MILLISECONDS)
                                        }
                                        true
                                    } catch (e: Exception) {
                                        RemoteLogger.log(LogCategory.ProtectOkhttpException, "wait: " + ExceptionFormatter.formatException(e))
                                        false
                                    }
                                    // Any exception during the wait counts as not ready, and the
                                    // code falls through to the throw.
                                    val isReady = waited && store.stateMachine.isActive()
                                    if (isReady) {
                                        return fetchToken(
                                            chain = chain,
                                            domain = domain,
                                            requestBuilder = requestBuilder,
                                            background = false
                                        )
                                    }
                                }

                                // poll every 100 ms until the token is ready or the wait time is used up
                                if (!isGuardEnabled) {
                                    RemoteLogger.log(LogCategory.PROTECT_REMOTE_WAIT, null)
                                    if (priority == Priority.LAZY) {
                                        store.stateMachine.initialize()
                                    }
                                    // Sleeps in 100 ms steps while waitedOut < waitMillis. For
                                    // example, 250 gives at most three sleeps (0, 100, 200), about
                                    // 300 ms. An exception such as an interrupt ends the wait as
                                    // not ready.
                                    var waitedOut = 0
                                    val m = 100
                                    val isReady = run waitLoop@ {
                                        while (waitedOut < waitMillis) {
                                            val isActive = try {
                                                Thread.sleep(m.toLong())
                                                store.stateMachine.isActive()
                                            } catch (e: Exception) {
                                                RemoteLogger.log(LogCategory.ProtectOkhttpException, "check: " + ExceptionFormatter.formatException(e))
                                                return@waitLoop false
                                            }
                                            if (isActive) {
                                                break
                                            }
                                            waitedOut += m
                                        }
                                        // Checked again after the loop, so a break and a timeout
                                        // are both judged by the current state.
                                        store.stateMachine.isActive()
                                    }


                                    if (isReady) {
                                        return fetchToken(
                                            chain = chain,
                                            domain = domain,
                                            requestBuilder = requestBuilder,
                                            background = false
                                        )
                                    }
                                }

                                // Every wait failed, so the request is never sent and the caller
                                // gets NotReadyException.
                                RemoteLogger.log(LogCategory.BEFORE_SOFT_FAIL, null)
                                throw NotReadyException("Token not available")
                            } // endpoint match
                        } while (findNextSteps.isNotEmpty())
                    } //endpoints
                } // method match
            } // domain match
        }

// no host present in local config
        RemoteLogger.log(LogCategory.PROTECT_NOT_IN_SCOPE, null)
        // Reached only when no domain, method and endpoint combination matched.
        return chain.proceed(request)
    } // intercept

    /**
     * With background set, headers carry the version, hash and device info but no session token.
     * Otherwise, headers are added only when a session with a client token exists, and they also
     * carry a solved challenge. The response then updates the token state.
     */
    @Throws(IOException::class)
    fun fetchToken(
        chain: Interceptor.Chain,
        domain: String,
        requestBuilder: Request.Builder,
        background: Boolean
    ): Response {
        val sdkHeaders: HashMap<String, String>
        if (background) {
            sdkHeaders = HashMap()
            sdkHeaders["x-kpsdk-v"] = "a-1.20.2"
            sdkHeaders["x-kpsdk-h"] = SdkConstants.version
            sdkHeaders["x-kpsdk-dv"] = DeviceInfoProvider.getEncodedDeviceInfo(context)
        } else {
            DeviceInfoProvider.getEncodedDeviceInfo(context)
            val session = store.stateMachine.getDomainData()
            sdkHeaders = HashMap()
            val clientToken = session?.clientToken
            if (session != null && clientToken != null) {
                sdkHeaders["x-kpsdk-v"] = "a-1.20.2"
                val ct = clientToken.token
                if (ct != null && ct.length > 0) {
                    sdkHeaders["x-kpsdk-ct"] = ct
                }
                val answers = ArrayList<Int>()
                // Defaults used when sha256Digest is null or solving throws: empty answers and
                // empty id.
                val challenge = ChallengeData()
                challenge.answers = ArrayList()
                challenge.id = ""
                if (TokenGenerator.sha256Digest != null) {
                    val startedAt = System.currentTimeMillis()
                    val id = UUID.randomUUID().toString().substring(0, 32)
                    // UTC epoch milliseconds minus the stored client-server offset. For example,
                    // now 10_000 and delta 300 give a workTime of 9_700.
                    val workTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis - clientToken.delta
                    challenge.workTime = workTime
                    val difficulty = 10.0 / 2
                    // On failure, only the end time is kept. Answers, id, delta and server times
                    // stay at their defaults.
                    val finishedAt = try {
                        TokenGenerator.computeChallengeIndices(workTime, id, difficulty, answers)
                        val end = System.currentTimeMillis()
                        challenge.delta = clientToken.delta
                        challenge.responseTime = clientToken.receivedAt
                        challenge.serverTime = clientToken.serverTime
                        challenge.answers = answers
                        challenge.id = id
                        end
                    } catch (e: Exception) {
                        System.currentTimeMillis()
                    }
                    challenge.duration = Duration(startedAt, finishedAt)
                }
                sdkHeaders["x-kpsdk-h"] = SdkConstants.version
                val duration = challenge.duration!!
                // Hand-built JSON. answers renders through List.toString, for example [3, 7], and
                // duration is the elapsed milliseconds as a float, for example 12.0.
                sdkHeaders["x-kpsdk-cd"] = "{\"workTime\":${challenge.workTime},\"id\":\"${challenge.id}\",\"answers\":${challenge.answers}" +
                        ",\"d\":${challenge.delta},\"rst\":${challenge.responseTime},\"st\":${challenge.serverTime}" +
                        ",\"duration\":${(duration.endMs - duration.startMs).toFloat()}}"
                sdkHeaders["x-kpsdk-dv"] = DeviceInfoProvider.getEncodedDeviceInfo(null)
                sdkHeaders["User-Agent"] = session.userAgent
            }
        }

        // Only header names are logged, not their values.
        RemoteLogger.log(LogCategory.PROTECT_REQ_HEADERS, sdkHeaders.keys.toString())

        // The version header is set on every request, even when sdkHeaders is empty. header()
        // replaces any existing value.
        requestBuilder.header("x-kpsdk-v", "a-1.20.2")
        sdkHeaders.forEach { (k, v) -> requestBuilder.header(k, v) }

        // Sends the request, built through the New Relic OkHttp3 instrumentation helper, down the
        // chain.
        val response = chain.proceed(OkHttp3Instrumentation.build(requestBuilder))

        response.toString()

        val stateMachine = store.stateMachine
        RemoteLogger.log(LogCategory.PROTECT_RESPONSE, null)
        // The response header values, possibly null, reach the state machine before any token
        // handling.
        stateMachine.submitToken(response.header("x-kpsdk-h"), response.header("x-kpsdk-fc"))

        val challengeHeader = response.header("x-kpsdk-c")
        val token = response.header("x-kpsdk-ct")
        val xKpsdkR = response.header("x-kpsdk-r")
        val status = response.code

        val session = stateMachine.getDomainData()
        session?.clientToken?.rValue = DeviceInfoProvider.parseTokenExpiry(xKpsdkR, token)

        // "x-kpsdk-c" is "1-<encoded>", the decoded value ends with the server time
        var parsedServerTime: Long? = null
        // Needs both headers. Only the text between the first and second '-' is decoded, using the
        // token as key, and only version "1" is read. The last ':'-separated field must parse as a
        // long; any miss leaves the server time null.
        if (!challengeHeader.isNullOrEmpty() && !token.isNullOrEmpty()) {
            val parts = if (challengeHeader.contains("-")) challengeHeader.split("-") else null
            if (parts != null) {
                val version = parts[0]
                val encoded = parts[1]
                if (version == "1") {
                    val decoded = PayloadCodec.decodeWithKey(encoded, token)
                    if (decoded != null) {
                        val fields = if (decoded.contains(":")) decoded.split(":") else null
                        parsedServerTime = fields?.lastOrNull()?.toLongOrNull()
                    }
                }
            }
        }
        val serverTime = parsedServerTime
        if (serverTime != null) {
            val clientToken = session?.clientToken
            if (clientToken != null) {
                val now = System.currentTimeMillis()
                clientToken.receivedAt = now
                clientToken.serverTime = serverTime
                // A server time of -1 is stored, but the existing delta is kept.
                if (serverTime != -1L) {
                    clientToken.delta = now - serverTime
                }
            }
        }

        // after each req decide what to do
        val cachedValue = DeviceInfoProvider.validToken
        val rValue = session?.clientToken?.rValue
        // Takes the success path unless there is no cached valid token with status 429, or a
        // cached token with rValue equal to 0.
        if ((cachedValue != null || status != 429)
            && (cachedValue == null || rValue == null || rValue != 0L)) {
            // Without a non-empty token header, the response is returned and nothing is stored.
            if ((DeviceInfoProvider.validToken != null || status != 429) && !token.isNullOrEmpty()) {
                if (stateMachine.getDomainData()?.clientToken == null) {
                    return response
                }
                val updated = stateMachine.getDomainData()
                if (updated != null) {
                    // Stores the new token, refreshes its expiry and writes the session back
                    // before the probe task reads it.
                    updated.clientToken?.setToken(token)
                    updated.refreshExpiry()
                    stateMachine.setDomainData(updated)
                }
                val store = stateMachine.networkChecker.service
                val appContext = stateMachine.context
                val latest = stateMachine.getDomainData()
                if (latest != null) {
                    // Fire-and-forget in a new scope on the service's IO dispatcher; the response
                    // is returned without waiting.
                    CoroutineScope(store.ioDispatcher).launch {
                        ProbeTask(store, appContext, latest).invoke()
                    }
                    return response
                }
            }
            return response
        }

        // Rejection path. It acts only when active and a token was ready. It clears the ready flag
        // and deletes the cached file "a.txt". Non-LAZY priority re-applies domain data in the
        // background, while LAZY clears the session and returns to INIT.
        val current = stateMachine.getDomainData()
        if (current != null && stateMachine.isActive() && current.tokenReady) {
            RemoteLogger.log(LogCategory.TOKEN_REJECTED, null)
            stateMachine.context.deleteFile("a.txt")
            current.tokenReady = false
            if (stateMachine.priority != Priority.LAZY) {
                val next = stateMachine.getDomainData()
                if (next != null && !next.tokenReady) {
                    CoroutineScope(stateMachine.dispatcher).launch {
                        stateMachine.applyDomainData(stateMachine.localConfig, null)
                    }
                }
            } else {
                stateMachine.networkChecker.service.domainData = null
                stateMachine.scheduler.cancelTask()
                stateMachine.setDomainData(null)
                try {
                    // A second delete whose errors are ignored, so the reset below always runs.
                    stateMachine.context.deleteFile("a.txt")
                } catch (e: Exception) {
                }
                stateMachine.setState(SdkState(StateType.INIT, 0))
            }
        }

        // The caller always gets the server's response, even after a rejection reset.
        return response
    }
}
