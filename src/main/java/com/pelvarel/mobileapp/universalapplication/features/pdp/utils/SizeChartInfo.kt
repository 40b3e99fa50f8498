/*
 * Contract for holding one nullable size chart that is stored and later read back.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.utils

import com.pelvarel.mobileapp.core.data.pdp.model.SizeChart

interface SizeChartInfo {
    fun setSizeChart(sizeChart: SizeChart?)
    fun getSizeChart(): SizeChart?
}
