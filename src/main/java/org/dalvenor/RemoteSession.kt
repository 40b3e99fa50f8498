/*
 * Runs one remote session: it holds the current domain data and state, schedules a fetch job, and
 * drives a lazily built web view that loads domain URLs. initialize validates stored domain data;
 * valid data is applied, which schedules the job at the token's server time and marks the session
 * done, while missing data starts a network check. Each state change goes through setState, which
 * notifies listeners. localConfig must be assigned before initialize or applyDomainData runs.
 */
package org.dalvenor

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.WindowManager
import io.norvomex.sdk.Priority
import io.norvomex.sdk.config.Config
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteSession(context: Context) : Activatable {

    /**
     * Used as the domain id when fresh domain data is built without a token, and handed to each
     * new web view controller.
     */
    var domainId: String? = null
    lateinit var localConfig: Array<Config>
    internal var webViewController: WebViewLoader? = null
    var retryCount = 0
    /**
     * Becomes true after the first controller swaps the context, so that swap happens only once
     * per session.
     */
    private var contextInitialized = false
    var context: Context = context

    val dispatcher = Dispatchers.IO
    val listeners = ListenerRegistry()
    val requestSettings = RetryCounter().apply {
        backoffMillis = 20_000L
    }
    var state: SdkState = SdkState(StateType.NETWORKCHECK, 0)
        private set
    var priority: Priority = Priority.LOW
    private val domainDataHolder = AtomicPropertyDelegate<DomainData?>()
    private val client = ClientHolder(this)
    val scheduler = TaskScheduler(FetchStateAction(this))
    val retryHelper = NetworkMonitor(client)
    val networkChecker =TokenRefresher(ProbeScope(this.context))
    /**
     * Takes one retry state from the counter, then resets the counter's attempts to zero.
     */
    var requestClient =
        requestSettings.nextRetryState().apply { requestSettings.attempts = 0 }

    companion object {
        /**
         * Marks the session done under the session's lock and retries network registration on IO
         * if it failed. It then closes the interrogation trace, ending it now if it hasn't ended,
         * and queues it for upload.
         */
        fun markDone(h1: RemoteSession) {
            val dispatcher = Dispatchers.IO

            synchronized(h1) {

                h1.setState(SdkState(StateType.DONE, 0))

                // Starting from the 1 that initialize sets, retries launch at counts 1 to 4, so
                // four happen before the cap.
                if (h1.retryHelper.registrationFailed && h1.retryCount < 5) {

                    h1.retryCount++

                    CoroutineScope(dispatcher).launch {
                        h1.retryHelper.checkNetworkState(h1.context)
                    }
                }

                if (BatchUploader.instance == null) {
                    BatchUploader.instance = BatchUploader(dispatcher, EventSink())
                }

                val uploader = BatchUploader.instance!!

                val category = EventCategory.INTERROGATION

                uploader.recordSpan(category, "set_to_done")

                if (uploader.traceCategories.contains(category)) {
                    uploader.startedTraces.remove(category)
                }

                // Removing the active trace means a second markDone finds none and queues nothing
                // more.
                val trace = uploader.activeTraces.remove(category)

                if (trace != null) {

                    // A trace not yet ended ends now, so its duration runs from its creation. For
                    // example, created at 1000 and done at 1600 gives 600 ms.
                    if (trace.endTime == 0L) {
                        val now = System.currentTimeMillis()
                        trace.endTime = now
                        trace.durationMs = now - trace.startTimeMs
                    }

                    uploader.pendingItems.add(trace)
                }
            }
        }
    }

    init {
        BatchUploader.managerHolder
            .getInstance()
            .recordSpan(EventCategory.INITIALISATION, "sc_construction")
    }

    /**
     * Ignores a malformed URL. Also skips one that matches the last loaded URL,
     * case-insensitively, within 18 s: a repeat after 10 s is skipped, but one after 19 s loads
     * and restarts the window.
     */
    fun loadUrl(url: String) {
        val parsedUrl = try {
            URL(url)
        } catch (e: MalformedURLException) {
            return
        }

        val controller = getWebViewController()
        val now = Calendar.getInstance().timeInMillis
        val fingerprint = controller.fingerprintKey

        if (fingerprint != null &&
            fingerprint.equals(parsedUrl.toString(), ignoreCase = true) &&
            now - controller.startTime <= 18000L
        ) {
            return
        }

        // The URL and time are stored before loading, and skipped repeats don't move startTime, so
        // the window counts from the last real load.
        controller.fingerprintKey = parsedUrl.toString()
        controller.startTime = now
        controller.load(parsedUrl)
    }


    /**
     * Records the submit time. A feature-flag load starts on the IO dispatcher only for non-empty
     * data and a token that starts with "01" and differs from the stored version. The token is
     * stored as the version first, so submitting the same token again starts no second load.
     */
    fun submitToken(token: String?, data: String?) {
        SdkConstants.timestamp = System.currentTimeMillis()
        if (token != null && token.isNotEmpty()) {
            val ctx = context
            val nonNullData = data ?: ""
            if (token.isNotEmpty() &&
                nonNullData.isNotEmpty() &&
                token.length >= 2
            ) {
                val prefix = token.substring(0, 2)
                if (prefix == "01" && token != SdkConstants.version) {
                    SdkConstants.version = token
                    CoroutineScope(SdkConstants.ioDispatcher)
                        .launch {
                            FeatureFlagLoader(token, nonNullData, ctx).invoke()
                        }
                }

            }

        }

    }

    /**
     * Logs the new state's name before storing it.
     */
    fun setState(newState: SdkState) {
        RemoteLogger.log(LogCategory.STATE, newState.state.name)


        this.state = newState


        val currentListeners = listeners.listeners

        if (currentListeners.isEmpty()) return
        else for (listener in currentListeners.toList()) {
            listener.onStateChanged(newState)
        }

    }

    fun setDomainData(domainData: DomainData?) {
        domainDataHolder.value.set(domainData)
    }

    /**
     * Cancels the pending task and clears the domain data before scheduling the given data again.
     */
    fun reschedule(domainData: DomainData, delay: Long, unit: TimeUnit) {
        getDomainData()

        unit.name

        scheduler.cancelTask()


        setDomainData(null)

        scheduleDomainData(domainData, delay, unit)

        getDomainData()
    }

    /**
     * With a client token, the delay is serverTime minus now: a server time 5000 ms ahead gives
     * 5000, and a past one gives a negative delay, which the executor runs at once. The session is
     * then marked done. Without a token, it schedules fresh domain data from the first config
     * immediately, if a domain id is set.
     */
    fun applyDomainData(configs: Array<Config>, domainData: DomainData?) {
        if (domainData != null && domainData.clientToken != null) {
            val unit = ConfigUtils.timeUnit
            Calendar.getInstance().timeInMillis

            domainData.toString()
            unit.toString()

            val token = domainData.clientToken!!

            val delay = token.serverTime - Calendar.getInstance().timeInMillis

            scheduleDomainData(domainData, delay, unit)
            markDone(this)

        } else {
            if (configs.isEmpty()) return
            val currentDomainId = domainId
            if (currentDomainId != null) {
                val config = configs[0]
                val updatedUser =
                    DomainData(config.name ?: return, currentDomainId, ClientToken(), config)
                scheduleDomainData(updatedUser, 0L, ConfigUtils.timeUnit)
            }
        }
    }

    /**
     * Starts the interrogation trace and validates the stored domain data against localConfig,
     * then records on the trace whether the token was valid. A null result sets the network-check
     * state, starts the check, and sets retryCount to 1.
     */
    fun initialize() {

        val tracer = BatchUploader.managerHolder

        BatchUploader.maybeStartTrace(tracer.getInstance(), EventCategory.INTERROGATION)

        RemoteLogger.log(LogCategory.PRIORITY, priority.name)


        val ctx = context
        val config = localConfig
        val current = getDomainData()
        val validated = networkChecker.getValidToken(ctx, config, current)

        RemoteLogger.log(LogCategory.TOKEN_MISSING, (validated == null).toString())


        if (validated == null) {
            val trace = tracer.getInstance()
                .activeTraces[EventCategory.INTERROGATION]

            trace?.metadata?.setInterrogationStatus("invalidTokenOnLoad")

            setState(SdkState(StateType.NETWORKCHECK, 0))

            retryHelper.checkNetworkState(ctx)
            retryCount = 1

        } else {
            val trace = tracer.getInstance()
                .activeTraces[EventCategory.INTERROGATION]

            trace?.metadata?.setInterrogationStatus("validTokenOnLoad")

            applyDomainData(localConfig, validated)
        }
    }

    /**
     * Stores the data first, then, under the scheduler's lock, cancels any pending task and
     * schedules the job once after the delay. A shut-down executor rejects new tasks, so it is
     * replaced with a one-thread pool.
     */
    fun scheduleDomainData(someDomainData: DomainData, delay: Long, tUnit: TimeUnit) {
        tUnit.name

        setDomainData(someDomainData)


        synchronized(scheduler) {
            scheduler.cancelTask()


            if (scheduler.executor.isShutdown) scheduler.executor =
                Executors.newScheduledThreadPool(1)

            val future = scheduler.executor.schedule(scheduler.job, delay, tUnit)
            scheduler.pendingTask = future
            scheduler.running = true
        }
    }

    /**
     * Detaches the controller's clients, config and context, drops pending handler messages, and
     * destroys its web view. It then clears the field so the next getWebViewController builds a
     * new controller. contextInitialized stays true, so that controller reuses the already swapped
     * context.
     */
    fun releaseWebController() {
        webViewController?.let {
            it.webClient = null
            it.chromeClient = null
            it.config = null
            it.context = null
            it.mainHandler?.removeCallbacksAndMessages(null)
            it.fingerprintKey = null
            it.startTime = 0L
            WebViewUtils.destroyWebView(it)
            it.mainHandler = null
            webViewController = null
        }
    }

    /**
     * Synchronized so that two threads cannot each build a controller; later calls return the same
     * one.
     */
    @Synchronized
    fun getWebViewController(): WebViewLoader {
        if (webViewController == null) {

            if (!contextInitialized) {
                var currentContext = context
                // On API 31 and up, a non-UI context becomes an overlay window context on the
                // default display. On API 30, a display context's window context is tried, and the
                // old context is kept if that throws.
                if (Build.VERSION.SDK_INT >= 30) {
                    val display = currentContext
                        .getSystemService(DisplayManager::class.java)!!
                        .getDisplay(Display.DEFAULT_DISPLAY)

                    if (Build.VERSION.SDK_INT >= 31) {
                        if (!currentContext.isUiContext) {
                            currentContext = currentContext.createWindowContext(display, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, null)
                        }
                    } else {
                        try {
                            currentContext = currentContext.createDisplayContext(display).createWindowContext(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, null)
                        } catch (e: Throwable) {
                            e.message
                        }
                    }
                }
                context = currentContext
                contextInitialized = true
            }

            webViewController = WebViewLoader(
                domainId,
                context,
                InterrogationErrorHandler(this),
                priority
            )
            BatchUploader.managerHolder.getInstance()
                .recordSpan(EventCategory.INTERROGATION, "create_webview_controller")
        }
        return webViewController!!
    }

    fun getDomainData(): DomainData? = domainDataHolder.value.get() as DomainData?

    /**
     * Clears the web view controller's last load, so the next loadUrl of the same fingerprint URL
     * runs at once (a retry must not be skipped as a repeat within 18 s).
     */
    fun prepareInterrogation() {
        webViewController?.let {
            it.fingerprintKey = null
            it.startTime = 0L
        }
    }


}
