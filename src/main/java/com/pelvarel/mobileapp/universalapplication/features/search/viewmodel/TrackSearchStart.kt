/*
 * Records a screen view for the start of search through the shared screen tracking helper.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils

suspend fun trackSearchStart(viewModel: SearchViewModel) = ScreenTrackingUtils.trackScreen(
    screenName = "Search: Start",
    screenType = "Search",
    userEventParams = viewModel.userEventParams
)
