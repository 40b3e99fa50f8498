/*
 * Tracks the display's pixel width and height and tells registered listeners when a configuration
 * change alters either one. The constructor seeds the cached size, and later changes are compared
 * against it only while the "exposure_metrics" feature is enabled. Low-memory callbacks are passed
 * to the tracking state manager's memory pressure handler.
 */
package com.solraren.android.analytics.internal.listeners

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import com.solraren.android.core.CoreModule
import com.solraren.android.core.features.config.isFeatureEnabled
import com.solraren.android.internal.runtime.TrackingStateManager

internal class ScreenSizeObserver(
    private val trackingStateManager: TrackingStateManager,
    private val application: Application,
    private val displayMetrics: DisplayMetrics
) : ComponentCallbacks {

    /**
     * Listeners are called in list order, on the thread that delivers the configuration callback.
     */
    val listeners = ArrayList<ScreenSizeListener>()

    /**
     * Stays 0 if the window service could not be read at construction.
     */
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    init {
        getDisplayDimensions()?.let { (width, height) ->
            screenWidth = width
            screenHeight = height
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (CoreModule.instance.isFeatureEnabled("exposure_metrics")) {
            // Determine the actual screen dimensions
            getDisplayDimensions()?.let { (width, height) ->
                if (screenWidth != width || screenHeight != height) {
                    screenWidth = width
                    screenHeight = height
                    listeners.forEach {
                        it.onScreenSizeChanged(screenWidth, screenHeight)
                    }
                }
            }
        }
    }

    /**
     * Fills the injected DisplayMetrics in place and then reads from it, so that object is
     * overwritten on each call; returns null when the service is not a WindowManager.
     */
    private fun getDisplayDimensions() : Pair<Int, Int>? = (application.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.apply {
        defaultDisplay.getMetrics(displayMetrics)
    }?.run {
        Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    override fun onLowMemory() {
        // No-op when the handler is null.
        trackingStateManager.memoryPressureHandler?.handleLowMemory()
    }

    interface ScreenSizeListener {
        fun onScreenSizeChanged(screenWidth: Int, screenHeight: Int)
    }
}
