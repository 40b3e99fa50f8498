/*
 * Sends a screen-view analytics event each time the hosting lifecycle reaches the resumed state.
 * The event carries the screen name, the categories and the current NewRelic session id, and goes
 * to the manager from LocalScreenAnalytics. The tracking call runs in a coroutine tied to this
 * composition.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsProperty
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalScreenAnalytics
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.launch

@Composable
fun onResumeAnalytics(
    screenName: AnalyticsScreenNames,
    categories: List<AnalyticsProperty> = emptyList()
) {
    val scope = rememberCoroutineScope()
    val analyticsManager = LocalScreenAnalytics.current
    // Read on every recomposition, so a changed session id gives a new block, restarts the effect
    // and sends another event while resumed.
    val sessionId = NewRelic.currentSessionId()

    // Sends the screen event each time the screen is resumed
    val block: () -> Unit = remember(scope, analyticsManager, screenName, categories, sessionId) {
        {
            scope.launch {
                analyticsManager.trackScreenEvent(screenName, sessionId, categories)
            }
        }
    }
    // Keyed on block, so the effect restarts only when one of the remembered inputs changes, not
    // on every recomposition.
    LifecycleResumeEffect(block) {
        block()
        // Nothing is undone on pause or dispose; the next resume simply sends another event.
        onPauseOrDispose { }
    }
}
