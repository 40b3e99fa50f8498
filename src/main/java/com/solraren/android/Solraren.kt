// The public entry point of the bundled session analytics library (its collection servers can't be had here, so
// nothing is sent): start sets the library up (CSQInitializer: the activity tracker and the application module with
// its preferences), screen views are recorded by the library's screen view tracker and, while a session replay runs,
// in the replay's events.
package com.solraren.android

import android.content.Context
import com.solraren.android.analytics.internal.features.screenview.ScreenViewTracker
import com.solraren.android.analytics.internal.model.data.ScreenViewEvent
import com.solraren.android.api.SolrarenOptions
import com.solraren.android.api.model.CustomVar
import com.solraren.android.api.model.Transaction
import com.solraren.android.core.CoreModule
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.internal.features.initialize.CSQInitializer
import com.solraren.android.internal.features.initialize.CsApplicationModule
import com.solraren.android.internal.features.sessionreplay.SessionReplayContext
import com.solraren.android.internal.features.sessionreplay.processing.MultiWindowCompositor
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.EventQueue
import com.solraren.android.internal.features.sessionreplay.startstop.RecordingStartEvent
import com.solraren.android.internal.features.sessionreplay.startstop.RecordingStartReason

object Solraren {
    private val logger = Logger("Solraren")

    var options: SolrarenOptions? = null
        private set
    var lastTransaction: Transaction? = null
        private set
    var lastDynamicVar: Pair<String?, String>? = null
        private set

    fun configure(options: SolrarenOptions) { this.options = options }

    fun optIn(context: Context) {
        CoreModule.getInstance(context).preferencesStore.putBoolean(PreferencesKey.IS_OPT_OUT, false)
    }

    /** Kept until start, which stores it with the library's preferences. */
    private var defaultMasking = true

    fun disableDefaultMasking() { defaultMasking = false }

    fun start(context: Context) {
        CSQInitializer().create(context)
        CoreModule.getInstance(context).preferencesStore.putBoolean(PreferencesKey.SESSION_REPLAY_DEFAULT_MASKING, defaultMasking)
        logger.i("CS_API, Solraren started")
    }

    /**
     * Starts recording the session replay; its events are kept in memory. From then on the app's windows are tracked
     * and their screen captured (once the library has started). A second call changes nothing.
     */
    fun startSessionReplay() {
        if (SessionReplayContext.instance != null) return
        SessionReplayContext.instance = SessionReplayContext()
        EventQueue.enqueue(RecordingStartEvent(System.currentTimeMillis(), RecordingStartReason.Regular, true))
        CsApplicationModule.instance?.let { MultiWindowCompositor(it.context).start() }
    }

    fun send(transaction: Transaction) { lastTransaction = transaction }

    fun send(screenName: String, customVars: Array<CustomVar>) {
        logger.i("CS_API, screenName = $screenName")
        ScreenViewTracker.track(ScreenViewEvent(screenName, customVars))
    }

    fun send(key: String?, value: String) { lastDynamicVar = key to value }
}
