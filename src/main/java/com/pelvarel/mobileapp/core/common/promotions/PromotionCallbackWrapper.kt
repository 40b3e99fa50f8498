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
    override fun a(theResponse: PromotionsResponse) {
        val promotions: MutableList<PromotionResponse> = mutableListOf()

        // The map result is discarded and only the add side effects matter. Content of any other
        // type is skipped.
        theResponse.a().map { promotion ->
            val content = promotion.a()
            // Null content gives a null type, which matches no branch and adds nothing.
            val contentType = content?.a()
            when (contentType) {
                is ImageBadge -> {
                    promotions.add(
                        ImageBadgeResponse(
                            url = contentType.a,
                            altText = contentType.b,
                            gtin = promotion.b(),
                        ),
                    )
                }
                is TextBadge -> {
                    // The field mapping here is not in letter order: accentColor reads d and
                    // backgroundColor reads c. Keep the pairing when editing.
                    promotions.add(
                        TextBadgeResponse(
                            text = contentType.a,
                            fontColor = contentType.b,
                            accentColor = contentType.d,
                            backgroundColor = contentType.c,
                            gtin = promotion.b(),
                        ),
                    )
                }
                is SecondaryMessaging -> {
                    promotions.add(
                        SecondaryMessageResponse(
                            messageText = contentType.a,
                            messageTextColor = contentType.b,
                            gtin = promotion.b(),
                        ),
                    )
                }
            }
        }

        // This is called even when nothing matched, so an empty list is still delivered.
        callback(promotions)
    }

    /**
     * The message is dropped. An empty list is sent so the flow still emits for this placeholder.
     */
    override fun b(errorMessage: String) {
        callback(emptyList())
    }
}
