package com.pelvarel.mobileapp.universalapplication.features.pdp.state

import com.pelvarel.mobileapp.core.data.pdp.model.SizeChart
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * State for the size chart; the chart may be null, and both lists are untyped.
 */
data class SizeChartState(
    val sizeChart: SizeChart?,
    val headings: List<*>,
    val sizes: List<*>,
): AppState
