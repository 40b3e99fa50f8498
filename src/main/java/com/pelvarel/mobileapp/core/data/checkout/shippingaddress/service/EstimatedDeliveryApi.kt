/*
 * Declares one Retrofit PUT that sends an EstimateDeliveryRequestBody to the site's cart
 * delivery-mode endpoint and emits the resulting UpdateBagResponse as a Flow. The interface
 * extends PelvaRelRequest like the other services.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.service

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.estimateddeliveryrequestmodel.EstimateDeliveryRequestBody
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface EstimatedDeliveryApi : PelvaRelRequest {

    /**
     * The site id is substituted into the path, and the request body selects the delivery mode for
     * the current cart.
     */
    @PUT("zgw/carts-experience/carts-experience-service/site/{siteId}/cart/deliveryMode")
    fun updateDeliveryMode(
        @Path("siteId") siteId: String,
        @Body estimateDeliveryRequestBody: EstimateDeliveryRequestBody
    ): Flow<UpdateBagResponse>

}
