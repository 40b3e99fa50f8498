/*
 * Wraps several two-argument bag callbacks in one class: the constructor stores a kind code and a
 * target object, and each call casts target to the type that kind expects and runs that branch. A
 * wrong target type for the chosen kind fails with ClassCastException when invoked, not when
 * built.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.ShippingViewWrapper

/**
 * Shared two-argument callback; [kind] selects which action runs with [target].
 */
class BagActionLambda2(
    val kind: Int,
    val target: Any,
) : (Any?, Any?) -> Unit {

    /**
     * The arity value is dropped; only kind and target are kept.
     */
    constructor(arity: Int, kind: Int, target: Any) : this(kind, target)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // p1 must be an Int and p2 a String; they reach sendAnalyticsData with p2 first, along
            // with two fixed labels.
            0 -> (target as BagItemInfoParams).bagViewModel.sendAnalyticsData(p2 as String, p1 as Int, "Recently Viewed", "Search")
            1 -> NoItemsAdded(target as NavController)
            2 -> {
                val painter = (target as PaymentType).expressCheckoutCtaIcon
                // No image is drawn when the payment type has no icon.
                if (painter != null) {
                    Image(painter = painterResource(painter.toInt()), contentDescription = "", modifier = Modifier.wrapContentSize())
                }
            }
            3 -> (target as BagViewModel).sendAnalyticsData(p2 as String, p1 as Int, "Recently Viewed", "Search")
            4 -> HorizontalProductCard(target as HorizontalProductCardParams)
            5 -> OrderSummaryScreen(target as ShippingViewWrapper)
            else -> LoadingOverlay(target as Modifier)
        }
    }
}
