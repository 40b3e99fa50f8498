/*
 * Holds the immutable review screen state as an AppState: statistics, three nullable review lists,
 * expansion flags, sort selection and pagination counters.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state

import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewProductModel
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel

/**
 * All fields are read-only, so updates go through copy; totalResult defaults to zero and the three
 * expansion flags default to false.
 */
data class PdpReviewRatingState(
    val reviewStatisticsModel: ReviewStatisticsModel?,
    val reviewRecentProductModel: ReviewProductModel?,
    val reviewMostProductModel: ReviewProductModel?,
    val reviewCriticalProductModel: ReviewProductModel?,
    val isMostReviewExpended: Boolean = false,
    val isCriticalReviewExpended: Boolean = false,
    val isRecentReviewExpended: Boolean = false,
    val snapShotSelected: Int?,
    val sortReviewSelected: Boolean,
    val selectedSortAction: String,
    val isPaginating: Boolean,
    val totalResult: Int = 0,
    val currentOffSet: Int,
    val expandedStateMap: Map<String, Boolean>
):AppState
