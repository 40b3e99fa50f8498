/*
 * Builds the SDK's internal state at construction. It launches initSequence(context) on
 * Dispatchers.Default and, depending on feature flags, starts tracing and a prefs sync on the
 * logger's IO dispatcher. It then creates the RemoteSession, runs a ComponentInitializer against a
 * StateNotifier, and keeps a HostManager as coordinator. The launched coroutines run alongside the
 * rest of the constructor and are not awaited. resume() acts only when the session is paused or
 * asleep, and then chooses between a network check and a fresh domain-data load.
 */
package org.dalvenor

import android.content.Context

import io.norvomex.sdk.NorvoMexInterface
import io.norvomex.sdk.Priority

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NorvoMexImpl(context: Context) : NorvoMexInterface {

    val dispatcher: CoroutineDispatcher = Dispatchers.Default
    var priority: Priority = Priority.LOW
    val queue = ConfigHolder()
    val coordinator: HostManager
    val stateMachine: RemoteSession

    /**
     * Stays null unless tracing or event logging is enabled.
     */
    var reporter: MainThreadHelper? = null

    init {
        RemoteLogger.log(LogCategory.Init, "Initializing internal SDK")
        CoroutineScope(dispatcher).launch { initSequence(context) }

        if(FeatureFlags.TRACING.enabled) BatchUploader.maybeStartTrace(
            BatchUploader.managerHolder.getInstance(),
            EventCategory.INITIALISATION
        )

        if(FeatureFlags.EVENT_LOGGING.enabled) {
            val logger = RemoteLogger.logQueue
            CoroutineScope(logger.dispatcherIO).launch { syncPrefs(context, logger) }
        }

        this.stateMachine = RemoteSession(context)
        this.priority = priority
        val initializer = ComponentInitializer(this)
        val notifier = StateNotifier()
        val manager = HostManager()
        // Invokes the initializer with the notifier through its invoke operator.
        initializer(notifier)
        this.coordinator = manager
        if (FeatureFlags.TRACING.enabled) BatchUploader.managerHolder.getInstance().runEnsureTrace()

        if (FeatureFlags.TRACING.enabled || FeatureFlags.EVENT_LOGGING.enabled)
            reporter = MainThreadHelper()

        // Records this span even when the TRACING flag is off.
        BatchUploader.managerHolder.getInstance().recordSpan(EventCategory.INITIALISATION, "ims_construction")
    }

    /**
     * Add state listener.
     * @param stateListener State listener.
     */
    fun addStateListener(stateListener: StateListener) {
        // Adds the listener to the session's list with no check for duplicates.
        stateMachine.listeners.listeners.add(stateListener)
    }

    fun resume() {
        stateMachine.run {
            // In any other state, resume does nothing.
            if (state.state in arrayOf(
                    StateType.PAUSE,
                    StateType.SLEEP,
                    StateType.SLEEP_NETWORKDOWN
                )
            ) {
                // Takes the network-check path only if registration has not failed and the
                // NETWORK_CHECK flag is on.
                if (!retryHelper.registrationFailed && FeatureFlags.NETWORK_CHECK.enabled) {
                    setState(SdkState(StateType.NETWORKCHECK, 0))
                    retryHelper.checkNetworkState(context)
                } else {
                    // Otherwise marks the session RESUME, cancels the scheduled task and clears
                    // the domain data. It then applies a token fetched with getDomainData(), which
                    // is read after that clear.
                    this.setState(SdkState(StateType.RESUME, 0))
                    scheduler.cancelTask()
                    setDomainData(null)

                    this.applyDomainData(
                        this.localConfig,
                        this.networkChecker.getValidToken(context, this.localConfig, this.getDomainData())
                    )
                }
            }
        }
    }
}
