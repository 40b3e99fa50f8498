/*
 * Defines how a chosen delivery mode is sent and how the updated bag comes back as a Flow.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.estimateddeliveryrequestmodel.EstimateDeliveryRequestBody
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body

interface EstimateDeliveryRepository {
    /**
     * Callers collect the returned Flow to receive the UpdateBagResponse for the given request
     * body.
     */
    fun updateDeliveryMode(
        @Body estimateDeliveryRequestBody: EstimateDeliveryRequestBody,
    ): Flow<UpdateBagResponse>
}
