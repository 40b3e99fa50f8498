/*
 * Retrofit service for the cart's gift-card endpoints. Both calls put the site id into the path
 * and return a flow of the updated bag.
 */
package com.pelvarel.mobileapp.core.data.addpaymentmode.service

import com.pelvarel.mobileapp.core.data.addpaymentmode.model.GiftCardPaymentRequestBody
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AddPaymentModeApi : PelvaRelRequest {
    /**
     * The request body is serialized from the number and PIN fields.
     */
    @POST("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/addGiftCard")
    fun addGiftPaymentMode(
        @Path("siteId") siteId: String,
        @Body giftCardPaymentRequestBody: GiftCardPaymentRequestBody
    ): Flow<UpdateBagResponse>

    /**
     * DELETE carries no body here. The card number is sent as the query parameter "number"
     * instead.
     */
    @DELETE("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/removeGiftCard")
    fun removeGiftPaymentMode(
        @Path("siteId") siteId: String,
        @Query("number") giftCardNumber:String
    ): Flow<UpdateBagResponse>
}
