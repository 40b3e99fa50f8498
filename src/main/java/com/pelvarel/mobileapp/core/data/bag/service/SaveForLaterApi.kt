package com.pelvarel.mobileapp.core.data.bag.service

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.AddToBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.movesaveditemtobag.MoveSavedItemToBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.removesaveforlater.RemoveSaveForLaterItemRequestBody
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The SaveForLaterApi interface defines endpoints to interact with
 * the shopping cart APIs.
 */
interface SaveForLaterApi: PelvaRelRequest {
    /**
     * This API endpoint is responsible for removing a saved for later item.
     *
     * @param siteId The site identifier which is unique identifier.
     * @param request The saved for later request data.
     * @return A [Flow] containing the response of the saved for later operation.
     */
    @HTTP(method = "DELETE", path = "/zgw/carts/co-cart-aggregation-service/site/{siteId}/saveForLater/remove", hasBody = true)
    fun removeSaveForLaterItem(
            @Path("siteId") siteId: String,
            @Body request: RemoveSaveForLaterItemRequestBody,
    ): Flow<Unit>

    /**
     * This API endpoint is responsible for moving a saved item from the saved for later list to the shopping cart.
     *
     * @param siteId The site identifier for which the saved item should be moved.
     * @param request RequestBody containing information about the saved item to be moved to the shopping cart.
     * @return  A Flow that emits the response from the server after moving the saved item to the shopping cart.
     */
    @POST("/zgw/carts/co-cart-aggregation-service/site/{siteId}/saveForLater/addToCart")
    fun moveSavedItemToBag(
            @Path("siteId") siteId: String,
            @Body request: MoveSavedItemToBagRequest,
    ): Flow<AddToBagResponse>

}
