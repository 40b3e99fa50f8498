/*
 * Applies a promo code to the bag and passes each updated bag response on unchanged. For each
 * response, it also saves an order summary in the background. The summary write is launched on the
 * injected scope and not awaited, so collectors may receive the response before the summary is
 * stored.
 */
package com.pelvarel.mobileapp.core.domain.bag.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.repository.BagRepository
import com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository
import com.pelvarel.mobileapp.core.database.entity.OrderSummaryUIData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AddPromoCodeBagUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val bagRepository: BagRepository,
    private val promoCodeRepository: PromoCodeRepository
) : DefaultUseCase<UpdateBagResponse, PromoCodeRequest>() {
    override fun run(params: PromoCodeRequest): Flow<UpdateBagResponse> {
        return bagRepository.addPromoCode2(params.promoCode).map { response ->
            coroutineScope.launch {
                // The summary keeps the formatted total price, or an empty string if it is
                // missing. It also keeps only the first applied coupon's code, which is empty when
                // there are no coupons or the first coupon has no code.
                promoCodeRepository.saveOrderSummary(
                    OrderSummaryUIData(
                        orderTotalValue = response.totalPrice?.formattedValue.orEmpty(),
                        appliedPromoCode = if (response.appliedCoupons.isNullOrEmpty()) "" else response.appliedCoupons?.get(0)?.code.orEmpty()
                    )
                )
            }
            response
        }
    }
}
