package com.solraren.android.analytics.internal.features.screenview

import com.solraren.android.analytics.internal.model.data.ScreenViewEvent
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.internal.features.initialize.CsApplicationModule
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.EventQueue
import com.solraren.android.internal.features.sessionreplay.processing.events.ScreenViewEvent as ReplayScreenViewEvent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Records the screen views of this process in memory, advances the stored screen number, and
 * hands each view to the session replay (which drops it while no replay runs).
 */
internal object ScreenViewTracker {
    private val logger = Logger("ScreenViewTracker")

    /** The tracked screen views, oldest first. */
    val screenViews = CopyOnWriteArrayList<ScreenViewEvent>()

    fun track(screenViewEvent: ScreenViewEvent) {
        // Before the library is started, or after the user opted out, nothing is recorded.
        val module = CsApplicationModule.instance
        if (module == null) {
            logger.d("Screen view ${screenViewEvent.screenName} dropped: Solraren is not started")
            return
        }
        val preferencesStore = module.coreModule.preferencesStore
        if (preferencesStore.getBoolean(PreferencesKey.IS_OPT_OUT, false)) {
            logger.d("Screen view ${screenViewEvent.screenName} dropped: the user opted out")
            return
        }
        val counter = module.screenViewTracker
        counter.screenViewCount += 1
        preferencesStore.putInt(PreferencesKey.SCREEN_NUMBER, counter.screenViewCount)
        screenViewEvent.screenNumber = counter.screenViewCount
        screenViews.add(screenViewEvent)
        EventQueue.enqueue(ReplayScreenViewEvent(screenViewEvent.timestamp))
    }
}
