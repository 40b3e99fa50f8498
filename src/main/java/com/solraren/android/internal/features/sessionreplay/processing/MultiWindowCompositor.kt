package com.solraren.android.internal.features.sessionreplay.processing

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.solraren.android.core.CoreModule
import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.sessionreplay.SessionReplayContext
import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingRulesProvider
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.ActivityEventsProvider
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.DensityEventsProvider
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.EventQueue
import com.solraren.android.internal.features.sessionreplay.processing.viewappearance.ViewAppearanceProcessor
import com.solraren.android.internal.features.sessionreplay.processing.windows.ViewWindowTracker
import com.solraren.android.internal.features.sessionreplay.processing.windows.WindowCallbacks
import com.solraren.android.internal.features.sessionreplay.viewcapturing.BitmapCaptureTypes
import com.solraren.android.internal.features.sessionreplay.viewcapturing.BitmapCapturer
import curtains.Curtains
import curtains.OnRootViewsChangedListener
import curtains.phoneWindow
import curtains.touchEventInterceptors

/**
 * Composes the replay's screen from the app's windows. Every root view (an activity's decor view, a dialog's, a
 * popup's) is tracked by the window tracker with its callbacks: a window that lays out or draws again has the screen
 * captured (at most once in [CAPTURE_DELAY_MS]), and its touches go to the replay's touch processor. A capture takes
 * the visible windows, lowest first, as the children of one screen root: their views (ViewProcessor), their images
 * (BitmapCapturer) and appearance (ViewAppearanceProcessor), and records the changes since the last capture as the
 * replay's events (view insertions, removals and style changes, in dp).
 */
internal class MultiWindowCompositor(application: Application) {
    fun interface OnDrawCallback { operator fun invoke() }
    fun interface OnLayoutCallback { operator fun invoke() }
    fun interface OnMotionEventCallback { operator fun invoke(event: MotionEvent) }

    private val coreModule = CoreModule.getInstance(application)
    val windowTracker = ViewWindowTracker()
    private val viewProcessor = ViewProcessor(application, coreModule.preferencesStore)
    private val appearanceProcessor = ViewAppearanceProcessor(
        coreModule.deviceInfo,
        RemoteMaskingRulesProvider(coreModule.preferencesStore, coreModule.configuration, coreModule.deviceInfo.buildInformation),
    )
    private val bitmapCapturer = BitmapCapturer()
    private val screenCaptureResult = BitmapCaptureTypes.BitmapPair()
    private val viewEventsProvider = DensityEventsProvider(coreModule.deviceInfo)
    private val touches = ActivityEventsProvider(application, null, null, SessionReplayContext.eventsProvidersManager)
    private val handler = Handler(Looper.getMainLooper())
    private var capturePending = false

    private val rootViewsListener = object : OnRootViewsChangedListener {
        override fun onRootViewsChanged(view: View, added: Boolean) {
            if (added) track(view) else windowTracker.unregisterView(view)
        }
    }

    fun start() {
        Curtains.rootViews.forEach(::track)
        Curtains.onRootViewsChangedListeners += rootViewsListener
    }

    private fun track(view: View) {
        val callbacks = WindowCallbacks(
            OnDrawCallback { scheduleCapture() },
            OnLayoutCallback { scheduleCapture() },
            OnMotionEventCallback { event -> touches.dispatchMotionEvent(event, view as? ViewGroup) },
        )
        synchronized(windowTracker.viewObservers) {
            if (windowTracker.viewObservers.containsKey(view)) return
            windowTracker.viewObservers[view] = callbacks
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(callbacks.layoutCaptureTask.value)
        view.viewTreeObserver.addOnPreDrawListener(callbacks.drawCaptureTask.value)
        view.phoneWindow?.touchEventInterceptors?.add(callbacks.motionCaptureTask.value)
        scheduleCapture()
    }

    private fun scheduleCapture() {
        if (capturePending) return
        capturePending = true
        handler.postDelayed({
            capturePending = false
            capture()
        }, CAPTURE_DELAY_MS)
    }

    private fun capture() {
        val windows = windowTracker.listVisibleViews()
        if (windows.isEmpty()) return
        val screen = ViewLight.POOL.acquire(ViewLight.FACTORY)
        screen.rawWidth = coreModule.deviceInfo.screenWidth
        screen.rawHeight = coreModule.deviceInfo.screenHeight
        windows.forEachIndexed { z, window ->
            screen.children.add(viewProcessor.process(window).also { it.zIndex = z })
        }
        bitmapCapturer.capture(screen)
        appearanceProcessor.onScreenCaptured(screen, screenCaptureResult)
        viewEventsProvider.collectViews(screen, System.currentTimeMillis()).forEach { EventQueue.enqueue(it) }
    }

    private companion object {
        const val CAPTURE_DELAY_MS = 500L
    }
}
