/*
 * Draws one lazy-list item of the review section, either the rating snapshot or the sort control.
 * The order of the public constructor's arguments picks which one: (callBack, states) gives 1 and
 * (states, callBack) gives 0. Each branch remembers its callback wrapper keyed on callBack, so a
 * recomposition with the same callback reuses it.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.pdpcallback.PdpCallBack
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState

class PdpReviewRatingItem private constructor(
    // 0 renders the rating snapshot, 1 renders the review sorting
    val variant: Int,
    val callBack: PdpCallBack,
    val states: PdpReviewRatingState,
) {

    constructor(callBack: PdpCallBack, states: PdpReviewRatingState) : this(1, callBack, states)

    constructor(states: PdpReviewRatingState, callBack: PdpCallBack) : this(0, callBack, states)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: LazyItemScope,
    ) {
        when (variant) {
            0 -> {
                val productIncludes = states.reviewProductModel?.productIncludes
                // If the review model or its productIncludes is null, nothing is drawn.
                if (productIncludes != null) {
                    // With tag 0, each selected position goes to snapShotSelected and to the
                    // recent-reviews fetch.
                    val onSnapShotSelected = remember(callBack) { PdpReviewCallbackDispatcher(0, callBack) }
                    RatingSnapShotView(productIncludes, onSnapShotSelected as (Int) -> Unit, states)
                }
            }

            else -> {
                val onSortClick = remember(callBack) { androidx.lifecycle.a(25, callBack) }
                // Every variant other than 0 ends up here.
                SortReviews(
                    onSortClick as () -> Unit,
                    states
                )
            }
        }
    }
}
