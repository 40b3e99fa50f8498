/*
 * Describes a POST request that sends a PickupContactRequestBody to the cart pickup-person
 * endpoint. The siteId argument fills the {siteId} path segment, the body is sent as the request
 * entity, and the response comes back as a Flow<UpdateBagResponse>.
 */
package com.pelvarel.mobileapp.core.data.storepickup.service

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.storepickup.model.PickupContactRequestBody
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PickupPersonContactApi : PelvaRelRequest {
    @POST("zgw/carts-experience/carts-experience-service/site/{siteId}/cart/pickUpPersonInfo")
    fun pickUpPersonInfo(
        @Path("siteId") siteId:String,
        @Body pickupContactRequestBody : PickupContactRequestBody
    ): Flow<UpdateBagResponse>
}
