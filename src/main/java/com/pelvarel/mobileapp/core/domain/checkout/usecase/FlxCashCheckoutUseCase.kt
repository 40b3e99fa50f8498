/*
 * Passes checkout requests straight to the repository and returns its Flow of UpdateBagResponse
 * unchanged. There are three such requests: apply a coupon by id, remove a coupon by id, and
 * refresh the cart with loyalty info.
 */
package com.pelvarel.mobileapp.core.domain.checkout.usecase

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepository
import kotlinx.coroutines.flow.Flow

import javax.inject.Inject

@Suppress("EmptyFunctionBlock")
class FlxCashCheckoutUseCase @Inject constructor(
    private val flxCashRepository: FlxCashRepository
) {
    /**
     * The use case adds no mapping, retry or error handling, so repository failures reach the
     * collector as they are.
     */
    fun applyFlxCashAtCheckout(couponId: String): Flow<UpdateBagResponse> =
        flxCashRepository.applyFlxCashAtCheckout(couponId)

    fun getUpdatedCartWithLoyaltyInfo(): Flow<UpdateBagResponse> =
        flxCashRepository.getUpdatedCartWithLoyaltyInfo()

    fun removeFlxCashAtCheckout(couponId: String): Flow<UpdateBagResponse> =
        flxCashRepository.removeFlxCashAtCheckout(couponId)
}
