/*
 * Holds two values for review composables, with a hand-written hashCode and toString.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

/**
 * Reviews Composable Function Param Class.
 */
data class ReviewsParam(

    val isLoadedInitialReview: Boolean,

    val totalViewedCount: Int?
) {
    /**
     * A null count hashes as 0. Both fields are combined, matching the generated equals.
     */
    override fun hashCode(): Int =
        (totalViewedCount?.hashCode() ?: 0) * 31 + isLoadedInitialReview.hashCode()

    /**
     * Lists totalViewedCount before isLoadedInitialReview, the reverse of declaration order.
     */
    override fun toString(): String =
        "ReviewsParam(totalViewedCount=$totalViewedCount, isLoadedInitialReview=$isLoadedInitialReview)"
}
