/*
 * Measures the current window in dp and maps its width onto a list of breakpoints to pick a layout
 * index.
 */
package com.raltetia.core.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.window.layout.WindowMetricsCalculator

@Composable
fun getWindowDpSize(activity: Activity): DpSize {
    // Reading the configuration makes the size follow configuration changes
    LocalConfiguration.current
    val density = LocalDensity.current
    // Window bounds come in pixels, and the density scope converts the rectangle's size to dp.
    val windowSize = with(density) {
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
            .bounds
            .toComposeRect()
            .size
            .toDpSize()
    }
    return windowSize
}

@Composable
fun findBreakpointIndex(
    activity: Activity,
    breakpoints: List<Int>
): Int {
    val activeBreakpoint = getWindowDpSize(activity).width
    // Index of the last breakpoint the window width reaches, shifted by one
    var breakpointIndex = -1
    // The breakpoints need not be sorted, because each one the width reaches overwrites the index.
    // With [600, 840], a width of 700 returns 1, 500 returns 0 and 900 returns 2.
    breakpoints.forEachIndexed { index, breakpoint ->
        if (activeBreakpoint.value.toInt() >= breakpoint) {
            breakpointIndex = index
        }
    }
    return breakpointIndex + 1
}
