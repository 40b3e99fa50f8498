/*
 * Removes a promo code from the bag through BagRepository and passes each response on unchanged,
 * while also storing a summary of it. For every UpdateBagResponse, a coroutine on the injected
 * scope builds OrderSummaryUIData from the total price and the first applied coupon, then saves it
 * through PromoCodeRepository. The save is not awaited, so collectors can get the response before
 * it is written.
 */
package com.pelvarel.mobileapp.core.domain.bag.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.repository.BagRepository
import com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository
import com.pelvarel.mobileapp.core.database.entity.OrderSummaryUIData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

class RemovePromoCodeUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val bagRepository: BagRepository,
    private val promCodeRepository: PromoCodeRepository
) : DefaultUseCase<UpdateBagResponse, PromoCodeRequest>() {

    override fun buildFlow(params: PromoCodeRequest) =
        bagRepository.removePromoCode2(params.promoCode.promoCode).map {
            coroutineScope.launch {
                // A missing total price is stored as "0".
                val summarySubtotal = it.totalPrice?.formattedValue ?: "0"
                // An empty coupon list gives ""; a list [A, B] gives A's code; a null list also
                // gives "" through the safe calls.
                val code =
                    if (it.appliedCoupons == null || it.appliedCoupons.isNotEmpty()) it.appliedCoupons?.get(
                        0
                    )?.code ?: ""
                    else ""
                promCodeRepository.saveOrderSummary(
                    OrderSummaryUIData(
                        orderTotalValue = summarySubtotal,
                        appliedPromoCode = code
                    )
                )
            }
            it
        }
}
