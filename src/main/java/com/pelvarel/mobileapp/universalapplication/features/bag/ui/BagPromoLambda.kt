/*
 * Bundles one-argument bag and promo callbacks behind a kind code stored with a target; each call
 * casts target to the type that kind needs. Kind 0 opens product details, 3 removes a promo code,
 * 1 and 2 only stringify their target, and every other kind returns the promo screen effect's
 * result. Branches 0 to 3 return Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.ShippingViewWrapper
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import kotlin.jvm.internal.Ref

/**
 * Shared one-argument callback; [kind] selects which action runs with [target].
 */
class BagPromoLambda(val kind: Int, val target: Any) : (Any?) -> Any? {

    /**
     * The label is ignored; these constructors only set the kind to match the target's type, 2
     * here and 1 below.
     */
    constructor(label: String?, target: ShippingViewWrapper) : this(2, target)

    constructor(label: String?, target: Ref.ObjectRef<*>) : this(1, target)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val product = p1 as AEMProductsUi
                // p1 must be an AEMProductsUi, and the NavController held by target drives the
                // navigation.
                navigateToProductDetails(
                    (target as BagItemInfoParams).navController,
                    ProductDetailsArg(sku = product.sku, title = product.name),
                )
                return Unit
            }
            1 -> {
                (target as Ref.ObjectRef<*>).element.toString()
                return Unit
            }
            2 -> {
                (target as ShippingViewWrapper).toString()
                return Unit
            }
            3 -> {
                (target as RemovePromoCodeBagViewModel).removePromoCode(p1 as String, false)
                return Unit
            }
            else -> return PromoCodeScreenDisposableEffect(target as PromoCodeBagViewModel)
        }
    }
}
