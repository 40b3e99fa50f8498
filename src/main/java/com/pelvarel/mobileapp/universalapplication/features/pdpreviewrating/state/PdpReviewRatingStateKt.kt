@file:JvmName("PdpReviewRatingStateKt")

package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state

import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewProductModel

// Returns a copy of the state with the recent reviews model replaced.
fun PdpReviewRatingState.withReviewRecentProduct(payload: ReviewProductModel?): PdpReviewRatingState {
    // Every other field, such as offset, paging flag and expanded map, keeps its value.
    return this.copy(reviewRecentProductModel = payload)
}
