/*
 * Declares the checkout calls that apply or remove a loyalty coupon by id, or reload the cart,
 * each yielding the updated bag as a Flow.
 */
package com.pelvarel.mobileapp.core.data.checkout.flxCash.repository

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse

import kotlinx.coroutines.flow.Flow

interface FlxCashRepository {
    fun applyFlxCashAtCheckout(couponId: String): Flow<UpdateBagResponse>

    fun getUpdatedCartWithLoyaltyInfo():Flow<UpdateBagResponse>
    fun removeFlxCashAtCheckout(couponId: String): Flow<UpdateBagResponse>
}
