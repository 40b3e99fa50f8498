/*
 * Contract for fetching one product's page of reviews or its display page from Bazaarvoice through
 * suspending calls.
 */
package com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository

import com.bazaarvoice.bvandroidsdk.ProductDisplayPageResponse
import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.BvFilterParams
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.ReviewParams

/**
 * Both calls suspend until the SDK answers and return its response.
 */
interface BVConversationsDataSource {
    /**
     * A null bvFilterParams adds no extra filter; reviewParams carries the paging, the sort choice
     * and the review scope.
     */
    suspend fun getReviews(productId: String, bvFilterParams: BvFilterParams?, reviewParams: ReviewParams): ReviewResponse
    suspend fun getProductDisplayPage(productId: String): ProductDisplayPageResponse
}
