/*
 * Receives a promotions request's outcome: a parsed response or error text.
 */
package com.eldara.sdk.presenter

import com.eldara.sdk.domain.PromotionsResponse

internal interface PromotionCallback {
   fun onSuccess(response: PromotionsResponse)
   fun onError(message: String)
}
