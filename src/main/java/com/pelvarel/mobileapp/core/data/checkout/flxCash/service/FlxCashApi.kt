/*
 * Describes three cart-service endpoints as Retrofit annotations: POST applies a loyalty coupon,
 * DELETE removes it, and GET reloads the cart. Each returns the updated bag as a Flow. Retrofit
 * URL-encodes @Path values by default, so an id containing "/" stays within one path segment.
 */
package com.pelvarel.mobileapp.core.data.checkout.flxCash.service

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest

import kotlinx.coroutines.flow.Flow

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FlxCashApi : PelvaRelRequest {
    @POST("zgw/carts-experience/carts-experience-service/site/{siteId}/cart/applyLoyaltyCoupon/coupon/{couponId}")
    fun applyFlxCashAtCheckout(
        @Path("siteId") siteId: String,
        @Path("couponId") couponId: String
    ): Flow<UpdateBagResponse>

    @DELETE("zgw/carts-experience/carts-experience-service/site/{siteId}/cart/removeLoyaltyCoupon/coupon/{couponId}")
    fun removeFlxCashAtCheckout(
        @Path("siteId") siteId: String,
        @Path("couponId") couponId: String
    ): Flow<UpdateBagResponse>

    /**
     * Unlike the other two endpoints, this path carries only the site id, with no coupon.
     */
    @GET("zgw/carts-experience/carts-experience-service/site/{siteId}/cart/getUpdatedCart")
    fun getUpdatedCartWithLoyaltyInfo(
        @Path("siteId") siteId: String
    ): Flow<UpdateBagResponse>

}
