/*
 * Keeps the last size chart passed to setSizeChart in memory and returns it from getSizeChart.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.utils

import com.pelvarel.mobileapp.core.data.pdp.model.SizeChart
import javax.inject.Inject

class SizeChartInfoImpl @Inject constructor() : SizeChartInfo {
    /**
     * Null until set; setting null clears it.
     */
    private var sizeChart: SizeChart? = null

    override fun setSizeChart(sizeChart: SizeChart?) {
        this.sizeChart = sizeChart
    }

    override fun getSizeChart() = sizeChart
}
