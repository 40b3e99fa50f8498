/*
 * Forwards a single callback argument to a PdpReviewRatingViewModel setter picked by kind, casting
 * the argument to the type that setter takes. Kinds 1 and 5 ignore the argument and always select
 * sort.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel

class PdpReviewRatingCallback(
    val viewModel: PdpReviewRatingViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kinds 4 to 6 repeat 0 to 2, and every kind outside 0 to 6 acts like kind 3, so a wrong
        // argument type throws ClassCastException.
        when (kind) {
            0 -> viewModel.setIsSnapshotView(p1 as Int?)
            1 -> viewModel.setSortReviewSelected(true)
            2 -> viewModel.setExpandedStateMap(p1 as Map<*, *>)
            3 -> viewModel.setSortReviewSelected(p1 as Boolean)
            4 -> viewModel.setIsSnapshotView(p1 as Int?)
            5 -> viewModel.setSortReviewSelected(true)
            6 -> viewModel.setExpandedStateMap(p1 as Map<*, *>)
            else -> viewModel.setSortReviewSelected(p1 as Boolean)
        }
    }
}
