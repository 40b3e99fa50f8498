package com.pelvarel.mobileapp.universalapplication.features.pdp.state

import com.pelvarel.mobileapp.core.data.pdp.model.SizeChart
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * State for the size chart; the chart may be null. headings holds the column labels, sizes one
 * row of sizes per label.
 */
data class SizeChartState(
    val sizeChart: SizeChart?,
    val headings: List<String>,
    val sizes: List<List<String>>,
): AppState
