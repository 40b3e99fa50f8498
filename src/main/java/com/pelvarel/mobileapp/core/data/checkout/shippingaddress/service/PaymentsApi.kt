/*
 * Declares the Retrofit calls used for cart payment. One posts PayPal details to a site's cart and
 * gets back the updated bag. The other fetches the list of available payment methods.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.service

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.payment.PaymentMethodsInfoResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddPaypalInfoCart
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentsApi : PelvaRelRequest {
    /**
     * The response is the same UpdateBagResponse type that the delivery-mode update returns.
     */
    @POST("zgw/carts-experience/carts-experience-service/site/{siteId}/cart/paypal")
    fun addPaypalInfo(
        @Path("siteId") siteId: String,
        @Body addPaypalInfoCart: AddPaypalInfoCart
    ): Flow<UpdateBagResponse>

    /**
     * The channel query is fixed in the path as MOBILE, and the call takes no site id.
     */
    @GET("apigate/payment/methods?channel=MOBILE")
    fun getPaymentMethodsInfo(): Flow<List<PaymentMethodsInfoResponse>>
}
