/*
 * Bundles paging (limit and offset), a sort key string and an all-reviews flag for a review
 * request.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel

data class ReviewParams(
    val limit: Int,
    val offset: Int,
    val sortAction: String,
    val isAllReviews: Boolean
)
