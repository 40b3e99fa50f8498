package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState
import com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SizeChartViewModel @Inject constructor(
    initialState: SizeChartState,
    val sizeChartInfo: SizeChartInfo,
) : StateManager<SizeChartState>(initialState) {
    /**
     * A null chart or grid map leaves both lists empty. Headings drop null labels and repeats, but
     * sizes keeps every row, so the two lists may not line up by index.
     */
    fun getSizeChartInfo() {
        val list = sizeChartInfo.getSizeChart()
        setState {
            SizeChartState(
                sizeChart = list,
                headings = list?.sizeChartGridMap?.let { map ->
                    map.mapNotNull { it.label }.distinct()
                } ?: listOf<String>(),
                sizes = list?.sizeChartGridMap?.map {
                    it.sizes
                } ?: listOf<List<String>>()
            )
        }
    }
}
