/*
 * Wraps bag repository calls as flows for the bag screen. Fetching the updated bag also writes an
 * order summary, built from the bag's total and its first applied coupon code, to the promo code
 * repository, while each response still reaches the collector unchanged.
 */
package com.pelvarel.mobileapp.core.domain.bag.usecase

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.removeItem.RemoveBagItemResponse
import com.pelvarel.mobileapp.core.data.bag.repository.BagRepository
import com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository
import com.pelvarel.mobileapp.core.database.entity.OrderSummaryUIData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BagServicesUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val bagRepository: BagRepository,
    private val promoCodeRepository: PromoCodeRepository,
) {

    data class EditCartRequest(val editCartBagRequest: EditCartBagRequest)
    /**
     * Only the item's cartItemId is read, by removeBagItem.
     */
    data class RemoveBagItemParams(
        val cartItem: CartItem
    )

    /**
     * For each emitted bag, a save of its order summary is started in the injected scope. The save
     * runs on its own, so the emission does not wait for it, and a failure in the save goes to
     * that scope rather than to this flow's collector.
     */
    fun getUpdatedBag(): Flow<UpdateBagResponse> =
        bagRepository.getUpdatedBag2().map {
            coroutineScope.launch {
                // A missing total or formatted value is saved as an empty string.
                promoCodeRepository.saveOrderSummary(
                    OrderSummaryUIData(
                        orderTotalValue = it.totalPrice?.formattedValue.orEmpty(),
                        appliedPromoCode = if (it.appliedCoupons == null || it.appliedCoupons?.isEmpty() == true) {
                            ""
                        } else {
                            // A null or empty coupon list gives an empty code; otherwise only the
                            // first coupon counts, so coupons A and B save A.
                            it.appliedCoupons?.get(0)?.code.orEmpty()
                        }
                    )
                )
            }
            return@map it
        }

    /** Removes the item by its cart item id and emits the server's answer. */
    fun removeBagItem(params: RemoveBagItemParams): Flow<RemoveBagItemResponse> =
        bagRepository.removeBagItem2(params.cartItem.cartItemId)

}
