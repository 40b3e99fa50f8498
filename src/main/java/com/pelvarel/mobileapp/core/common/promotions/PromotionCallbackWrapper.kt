/*
 * Implements the Eldara SDK PromotionCallback by turning each successful response into the app's
 * promotion models and passing the whole list to a single lambda. Image badges, text badges and
 * secondary messages become ImageBadgeResponse, TextBadgeResponse and SecondaryMessageResponse,
 * each carrying the promotion's product id as productSku. Errors reach the same lambda as an empty
 * list, so callers cannot tell a failure from a response with no promotions.
 */
package com.pelvarel.mobileapp.core.common.promotions

import com.eldara.sdk.domain.ImageBadge
import com.eldara.sdk.domain.PromotionsResponse
import com.eldara.sdk.domain.SecondaryMessaging
import com.eldara.sdk.domain.TextBadge
import com.eldara.sdk.presenter.PromotionCallback
import com.pelvarel.mobileapp.core.common.promotions.model.ImageBadgeResponse
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionResponse
import com.pelvarel.mobileapp.core.common.promotions.model.SecondaryMessageResponse
import com.pelvarel.mobileapp.core.common.promotions.model.TextBadgeResponse

/**
 * Turns the Eldara callback into one lambda call with a list per response.
 */
class PromotionCallbackWrapper(
    private val callback: (List<PromotionResponse>) -> Unit,
) : PromotionCallback {
    override fun onSuccess(theResponse: PromotionsResponse) {
        val promotions: MutableList<PromotionResponse> = mutableListOf()

        theResponse.promotions.map { promotion ->
            val content = promotion.content
            // Null content, or a config of any other type, matches no branch and the promotion is
            // dropped; for example, three promotions where one has null content yield a list of
            // two.
            val contentType = content?.contentConfig()
            when (contentType) {
                is ImageBadge -> {
                    promotions.add(
                        ImageBadgeResponse(
                            image = contentType.image,
                            altText = contentType.altText,
                            productSku = promotion.productId,
                        ),
                    )
                }
                is TextBadge -> {
                    promotions.add(
                        TextBadgeResponse(
                            text = contentType.text,
                            fontColor = contentType.fontColor,
                            borderColor = contentType.borderColor,
                            backgroundColor = contentType.backgroundColor,
                            productSku = promotion.productId,
                        ),
                    )
                }
                is SecondaryMessaging -> {
                    promotions.add(
                        SecondaryMessageResponse(
                            text = contentType.text,
                            fontColor = contentType.fontColor,
                            productSku = promotion.productId,
                        ),
                    )
                }
            }
        }

        // Called once per onSuccess even when the list is empty, which gives one emission in the
        // Eldara flow.
        callback(promotions)
    }

    /**
     * The error message is discarded.
     */
    override fun onError(errorMessage: String) {
        callback(emptyList())
    }
}
