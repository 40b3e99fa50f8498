/*
 * Carries a button label, an optional starting coupon, the coupon list and three callbacks.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.navigation

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.Coupon
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse

/**
 * Lambda fields compare by reference, so copies holding fresh lambdas are unequal.
 */
data class FlxCashItemCallback(
    val buttonText: String,
    val initialCoupon: Coupon?,
    val coupons: List<Coupon>,
    val onDismiss: () -> Unit,
    val onUpdateCheckout: () -> Unit,
    val onApplyClicked: (UpdateBagResponse) -> Unit
)
