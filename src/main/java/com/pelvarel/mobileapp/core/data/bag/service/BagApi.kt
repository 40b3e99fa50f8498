package com.pelvarel.mobileapp.core.data.bag.service

import com.pelvarel.mobileapp.core.data.bag.model.BagItemCount
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.AddToBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.promocode.PromoCode
import com.pelvarel.mobileapp.core.data.bag.model.removeItem.RemoveBagItemResponse
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.request.SaveForLaterRequest
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.response.SaveForLaterResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface for Retrofit API calls related to the shopping cart functionality.
 * It defines various methods to add items to the cart, remove items, edit items, and get updated bag data.
 */
interface BagApi: PelvaRelRequest {

    /**
     * This API endpoint is responsible for adding a promo code to the shopping cart.
     *
     * @param addPromoCode The Promo code request data.
     * @param siteId The identifier for the site.
     * @return A [Flow] containing the response of the add promo code operation.
     */
    @POST("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/addPromoCode")
    fun addPromoCode(
        @Path("siteId") siteId: String,
        @Body addPromoCode: PromoCode
    ): Flow<UpdateBagResponse>

    /**
     * This API endpoint is responsible for adding a item to the shopping cart.
     *
     * @param addToBagRequest The add cart bag request data.
     * @param headers The request's header list.
     * @param siteId The identifier for the site.
     * @return A [Flow] containing the response of the add to bag operation.
     */
    @POST("zgw/carts/co-cart-aggregation-service/site/{siteId}/cart/cartItems/addCartItem")
    fun addToBag(
            @HeaderMap headers: Map<String, String>,
            @Path("siteId") siteId: String,
            @Body addToBagRequest: AddToBagRequest
    ): Flow<AddToBagResponse>


    /**
     * Retrieves the updated bag data from the server.
     *
     * @param siteId The identifier for the site.
     * @return A [Flow] that emits the updated bag data.
     */
    @GET("zgw/carts-experience/carts-experience-service/site/{siteId}/cart/getUpdatedCart")
    fun getUpdatedBag(
        @Path("siteId") siteId: String,
    ): Flow<UpdateBagResponse>

    /**
     * Retrieves the total count of items in the shopping cart from the server.
     *
     * @param siteId The identifier for the site.
     * @return A [Flow] that emits the count of items in the cart.
     */
    @GET("/zgw/carts/co-cart-aggregation-service/site/{siteId}/cart/getTotalIemCount")
    fun getTotalBagItemCount(
        @Path("siteId") siteId: String,
    ): Flow<BagItemCount>

    /**
     * Edits the details of an item in the shopping cart on the server.
     *
     * @param editCartBagRequest The edit cart bag request data.
     * @param headers The request's header list.
     * @param siteId The identifier for the site.
     * @return A [Flow] containing the response of the edit cart operation.
     */
    @PUT("zgw/carts/co-cart-aggregation-service/site/{siteId}/cart/cartItems/editCartItem")
    fun editCart(
            @HeaderMap headers: Map<String, String>,
            @Path("siteId") siteId: String,
            @Body editCartBagRequest: EditCartBagRequest,
    ): Flow<UpdateBagResponse>

    /**
     * Adds an item to the "Saved and Later" list for the user on the server.
     *
     * @param siteId The site identifier for which the item should be saved for later.
     * @param saveForLaterRequest The add saved for later request data.
     * @return A [Flow] that emits the response from the server after adding the item to the "Saved and Later" list.
     */
    @POST("zgw/carts/co-cart-aggregation-service/site/{siteId}/saveForLater")
    fun saveForLater(
            @Path("siteId") siteId: String,
            @Body saveForLaterRequest: SaveForLaterRequest
    ): Flow<SaveForLaterResponse>

    /**
     * Retrieves the saved items added to the "Saved and Later" list for the user.
     *
     * @param siteId The identifier for the site.
     * @return A [Flow] that emits the response from the server containing the saved items data.
     */
    @GET("zgw/carts/co-cart-aggregation-service/site/{siteId}/saveForLater")
    fun getSavedItems(
            @Path("siteId") siteId: String
    ): Flow<SaveForLaterResponse>

    /**
     * Removes an item from the shopping cart on the server.
     *
     * @param siteId The identifier for the site.
     * @param cartItemId The identifier for the item to be removed from the cart.
     * @return A [Flow] containing the response of the remove item operation.
     */
    @DELETE("/zgw/carts/co-cart-aggregation-service/site/{siteId}/cart/cartItems/removeCartItem/{cartItemId}")
    fun removeBagItem(
            @Path("siteId") siteId: String,
            @Path("cartItemId") cartItemId: String
    ): Flow<RemoveBagItemResponse>

    /**
     * This API endpoint is responsible for removing a promo code from the shopping cart.
     *
     * @param siteId The site identifier for which the promo code should be removed.
     * @param promoCode The promo code to be removed.

     * @return A Flow that emits the response from the server after removing the promo code.
     */
    @DELETE("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/removePromoCode")
    fun removePromoCode(
        @Path("siteId") siteId: String,
        @Query("promoCode") promoCode: String
    ): Flow<UpdateBagResponse>

}
