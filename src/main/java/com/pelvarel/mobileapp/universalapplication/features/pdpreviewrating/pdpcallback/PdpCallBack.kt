/*
 * Bundles the review screen's callbacks for snapshot choice, recent-review fetch by product id,
 * sort-sheet flag, pagination and expansion map.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.pdpcallback

data class PdpCallBack(
    val snapShotSelected: (Int?) -> Unit,
    val fetchRecentReviewsByProductId: (String) -> Unit,
    val setSortReviewSelected: (Boolean) -> Unit,
    val loadMoreReviews:()->Unit,
    val setExpandedStateMap: (Map<String, Boolean>) -> Unit
)
