package com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository

import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.BvFilterParams
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.ReviewParams

/**
 * Both calls suspend until the SDK answers and return its raw response typed as Any.
 */
interface BVConversationsDataSource {
    suspend fun fetchReviewsByProductId(productId: String, bvFilterParams: BvFilterParams?, reviewParams: ReviewParams): Any
    suspend fun fetchReviewStatisticsByProductId(productId: String): Any
}
