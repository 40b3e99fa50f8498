/*
 * Provides a zero-argument action with two behaviours. Variant 0 validates the promo-code text and
 * either shows an error or applies the code through `PromoCodeBagViewModel`. Variant 1 forwards
 * seven captured values to `shippingAddressViewActionHandler` and returns its result. Both
 * variants store their values in the same seven fields, each constructor assigning them
 * differently, and `invoke` casts them back according to `variant`.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.shippingAddressViewActionHandler
import java.io.Serializable
import kotlin.jvm.internal.Ref

class PromoCodeAction : Function0<Any?> {
    val variant: Int
    val textFieldValueState: Any?
    val isTextFieldValid: Any?
    val invalidCode: Serializable?
    val promoCodeInputLabel: Any?
    val isTextFieldBlank: Any?
    val viewModel: Any?
    val isValianFlow: Boolean

    constructor(
        textFieldValueState: MutableState<String>,
        isTextFieldValid: MutableState<String>,
        invalidCode: String,
        promoCodeInputLabel: MutableState<Boolean>,
        isTextFieldBlank: MutableState<Boolean>,
        viewModel: PromoCodeBagViewModel,
        isValianFlow: Boolean,
    ) {
        variant = 0
        this.textFieldValueState = textFieldValueState
        this.isTextFieldValid = isTextFieldValid
        this.invalidCode = invalidCode
        this.promoCodeInputLabel = promoCodeInputLabel
        this.isTextFieldBlank = isTextFieldBlank
        this.viewModel = viewModel
        this.isValianFlow = isValianFlow
    }

    /**
     * Fills the shared fields for variant 1. `onAction` goes to `textFieldValueState`,
     * `primaryRef` to `isTextFieldValid`, `secondaryRef` to `promoCodeInputLabel`,
     * `navigationCallback` to `isTextFieldBlank`, `pendingRef` to `invalidCode` and `resultRef` to
     * `viewModel`. The `else` branch of `invoke` reads them back in the constructor's parameter
     * order.
     */
    constructor(
        onAction: () -> Unit,
        primaryRef: Ref.ObjectRef<*>,
        secondaryRef: Ref.ObjectRef<*>,
        navigationCallback: CheckoutNavigationCallback,
        isValianFlow: Boolean,
        pendingRef: Ref.ObjectRef<*>,
        resultRef: Ref.ObjectRef<*>,
    ) {
        variant = 1
        this.textFieldValueState = onAction
        this.isTextFieldValid = primaryRef
        this.promoCodeInputLabel = secondaryRef
        this.isTextFieldBlank = navigationCallback
        this.isValianFlow = isValianFlow
        this.invalidCode = pendingRef
        this.viewModel = resultRef
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any variant other than 0 takes the forwarding branch.
        return when (variant) {
            0 -> {
                val textState = textFieldValueState as MutableState<String>
                // Only an empty string is rejected. It writes `invalidCode` into the
                // `isTextFieldValid` state and sets `promoCodeInputLabel` to true without calling
                // the view model. Text such as " " is not empty and goes on to `applyPromoCode`.
                if (textState.value.isEmpty()) {
                    (isTextFieldValid as MutableState<String>).value = invalidCode as String
                    (promoCodeInputLabel as MutableState<Boolean>).value = true
                } else {
                    (isTextFieldBlank as MutableState<Boolean>).value = true
                    (viewModel as PromoCodeBagViewModel).applyPromoCode(textState.value, isValianFlow)
                }
                // Variant 0 always returns Unit, whichever branch ran.
                Unit
            }
            else -> shippingAddressViewActionHandler(
                textFieldValueState as () -> Unit,
                isTextFieldValid as Ref.ObjectRef<*>,
                promoCodeInputLabel as Ref.ObjectRef<*>,
                isTextFieldBlank as CheckoutNavigationCallback,
                isValianFlow,
                invalidCode as Ref.ObjectRef<*>,
                viewModel as Ref.ObjectRef<*>,
            )
        }
    }
}
