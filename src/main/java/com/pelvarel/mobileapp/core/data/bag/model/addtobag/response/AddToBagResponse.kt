/*
 * Carries the decoded reply to adding to the bag as one serializable value: cart identity and
 * items, user, payment options, several price totals and any errors.
 */
package com.pelvarel.mobileapp.core.data.bag.model.addtobag.response

import com.pelvarel.mobileapp.core.data.bag.model.BagError
import com.pelvarel.mobileapp.core.data.bag.model.CartTotalPrice
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so kotlinx.serialization treats each one as
 * optional: JSON without, say, totalTax decodes with totalTax = null rather than throwing. Callers
 * therefore null-check each field, and nothing here stops errors from arriving alongside cart
 * data.
 */
@Serializable
data class AddToBagResponse(
    val cartId: String? = null,
    val cartItems: List<CartItem>? = null,
    val selectedDeliveryModeCode: String? = null,
    val cartCreated: Boolean? = null,
    val totalUnitCount: Long? = null,
    val cartMerged: Boolean? = null,
    val user: User? = null,
    val eligiblePaymentTypesForCart: List<String>? = null,
    val paymentInstallments: PaymentInstallments? = null,
    val subTotal: CartTotalPrice? = null,
    val deliveryCost: CartTotalPrice? = null,
    val totalTax: CartTotalPrice? = null,
    val totalDiscounts: CartTotalPrice? = null,
    val totalPrice: CartTotalPrice? = null,
    val totalPriceWithTax: CartTotalPrice? = null,
    val totalBalanceWithTax: CartTotalPrice? = null,
    val totalBalanceWithoutTax: CartTotalPrice? = null,
    val containsGiftCard: Boolean? = null,
    val subTotalWithTax: CartTotalPrice? = null,
    val errors: List<BagError>? = null
)
