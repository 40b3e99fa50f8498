/*
 * Adapts the callback-based Bazaarvoice conversations client to suspending calls. Each method
 * builds a request and hands the client a callback. It then suspends inside
 * suspendCancellableCoroutine until that callback resumes it with the response, or throws the
 * ConversationsException to the caller. Review requests combine paging from ReviewParams, an
 * optional caller filter, and either a fixed helpfulness filter or a sort the user chose.
 */
package com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository

import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bazaarvoice.bvandroidsdk.ConversationsDisplayCallback
import com.bazaarvoice.bvandroidsdk.ConversationsException
import com.bazaarvoice.bvandroidsdk.EqualityOperator
import com.bazaarvoice.bvandroidsdk.PDPContentType
import com.bazaarvoice.bvandroidsdk.ProductDisplayPageRequest
import com.bazaarvoice.bvandroidsdk.ProductDisplayPageResponse
import com.bazaarvoice.bvandroidsdk.ReviewIncludeType
import com.bazaarvoice.bvandroidsdk.ReviewOptions
import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.bazaarvoice.bvandroidsdk.ReviewsRequest
import com.bazaarvoice.bvandroidsdk.SortOrder
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.BvFilterParams
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.ReviewParams
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

public class BVConversationsDataSourceImpl(private val bvConversationsClient: BVConversationsClient) : BVConversationsDataSource {

    /**
     * Requests one page of reviews, with the product included in the response and incentivized
     * stats requested.
     */
    override suspend fun getReviews(
        productId: String,
        bvFilterParams: BvFilterParams?,
        reviewParams: ReviewParams
    ): ReviewResponse {
        return suspendCancellableCoroutine { continuation ->
            val conversationsDisplayCallback = object : ConversationsDisplayCallback<ReviewResponse> {
                override fun onSuccess(response: ReviewResponse) {
                    continuation.resumeWith(Result.success(response))
                }

                override fun onFailure(exception: ConversationsException) {
                    continuation.resumeWithException(exception)
                }
            }
            val offset = reviewParams.offset
            val limit = reviewParams.limit
            // The builder takes limit before offset; for example, limit 10 and offset 20 ask for
            // reviews 21 to 30.
            val reviewOptionsRequestBuilder = ReviewsRequest.Builder(productId, limit, offset)
                .addIncludeContent(ReviewIncludeType.PRODUCTS)
                .addIncentivizedStats(true)
                .addPDPContentType(PDPContentType.Reviews)
            // When present, the caller's filter is added in addition to any filter set in the
            // branch below.
            bvFilterParams?.let {
                reviewOptionsRequestBuilder.addFilter(it.filter, it.equalityOperator, it.value)
            }
            // When not showing all reviews, only reviews with at least three positive feedback
            // votes are kept, highest count first; sortAction is ignored in this case.
            if (!reviewParams.isAllReviews) {
                reviewOptionsRequestBuilder.addSort(ReviewOptions.Sort.TotalPositiveFeedbackCount, SortOrder.DESC)
                reviewOptionsRequestBuilder.addFilter(
                    ReviewOptions.Filter.TotalPositiveFeedbackCount,
                    EqualityOperator.GTE,
                    "3"
                )
            } else {
                // sortAction must match one of these labels exactly, including case and spacing;
                // any other value adds no sort.
                when (reviewParams.sortAction) {
                    "Most Helpful" -> reviewOptionsRequestBuilder.addSort(
                        ReviewOptions.Sort.Helpfulness,
                        SortOrder.DESC
                    )

                    "Rating (Low to High)" -> reviewOptionsRequestBuilder.addSort(
                        ReviewOptions.Sort.Rating,
                        SortOrder.ASC
                    )

                    "Rating (High to Low)" -> reviewOptionsRequestBuilder.addSort(
                        ReviewOptions.Sort.Rating,
                        SortOrder.DESC
                    )

                    "Most Recent" -> reviewOptionsRequestBuilder.addSort(
                        ReviewOptions.Sort.SubmissionTime,
                        SortOrder.DESC
                    )
                }
            }

            val conversationsRequest = reviewOptionsRequestBuilder.build()
            // The request runs asynchronously, and the callback above resumes this coroutine with
            // its outcome.
            bvConversationsClient.prepareCall(conversationsRequest)?.loadAsync(conversationsDisplayCallback)
        }
    }

    /**
     * Requests the product's display page with review statistics included, using the same
     * callback-to-suspend bridge as getReviews.
     */
    override suspend fun getProductDisplayPage(productId: String): ProductDisplayPageResponse {
        return suspendCancellableCoroutine { continuation ->
            val productDisplayPageResponseCallback = object : ConversationsDisplayCallback<ProductDisplayPageResponse> {
                override fun onSuccess(response: ProductDisplayPageResponse) {
                    continuation.resumeWith(Result.success(response))
                }

                override fun onFailure(exception: ConversationsException) {
                    continuation.resumeWithException(exception)
                }
            }
            val conversationsRequest = ProductDisplayPageRequest.Builder(productId)
                .addIncludeStatistics(PDPContentType.Reviews)
                .build()
            bvConversationsClient.prepareCall(conversationsRequest)
                ?.loadAsync(productDisplayPageResponseCallback)
        }
    }
}
