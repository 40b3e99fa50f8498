/*
 * Sends one untyped argument to one of many fixed callbacks picked by an integer selector, so a
 * single Function1<Any?, Any?> class can serve as many different checkout, shipping-address and
 * navigation lambdas. Each branch casts p1 to the type its target expects and returns what that
 * target returns. A null or wrongly typed argument throws at the cast. Selectors 0 and 1 ignore
 * the argument, 2 sets navigation options, 3 to 7 go to PaypalCallback defaults, and 8 to 28 go to
 * shipping-address and semantics helpers. Any other value, including a negative one, goes to
 * ignoreFocusChange.
 */
package com.pelvarel.mobileapp.universalapplication.features.changepassword.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavOptionsBuilder

import com.pelvarel.mobileapp.core.data.bag.model.CartTotalPrice
import com.pelvarel.mobileapp.universalapplication.features.checkout.PaypalCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.ignoreNewShippingData
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.ignoreSelectedShippingData
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.ignoreEmptyShippingData
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.ignoreSavedShippingData
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.unitFromBooleanCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.ignoreAddressChange
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.ignoreShippingAddressData
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressData
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.onMilitaryFocusChanged
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.onRegionFocusChanged
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.onSameAsShippingFocusChanged
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.onFirstNameFocusChanged
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.onLastNameFocusChanged
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.onCityFocusChanged
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.onAddressLine1FocusChanged
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.ignoreIntegerCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.ignoreBooleanCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.consumeBoolean
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.applyScreenTestTag
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.applyRadioButtonTestTag
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.consumeCheckedValue
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.clearSemanticsNoOp
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.ignoreFocusChange
import com.pelvarel.mobileapp.universalapplication.navigation.AccountParentRoute

/**
 * The selector is fixed when the object is built, so an instance always runs the same branch.
 */
internal class CheckoutCallbackDispatcher(
    private val selector: Int,
) : Function1<Any?, Any?> {
    /**
     * The result is Any? because the branches return different things: Unit for selectors 0 to 2,
     * and otherwise whatever the called function returns.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        // Empty clearAndSetSemantics blocks
        0 -> Unit
        // Selector 1 acts exactly like 0. Neither casts p1, so any argument, null included, is
        // accepted.
        1 -> Unit
        2 -> {
            // p1 must be the NavOptionsBuilder receiver of a navigate options block.
            val builder = p1 as NavOptionsBuilder
            // launchSingleTop stops a second copy of the destination from being pushed when it is
            // already on top of the back stack.
            builder.launchSingleTop = true
            // With inclusive false, the destinations above AccountParentRoute are popped but
            // AccountParentRoute itself stays on the stack.
            builder.popUpTo<AccountParentRoute> {
                inclusive = false
            }
            // Returning Unit explicitly keeps this branch's value in line with the other branches
            // that have no result.
            Unit
        }
        // Selectors 3 to 7 forward to PaypalCallback defaults. Selector 3 expects a String, 4 to 6
        // a Boolean, and 7 a CartTotalPrice.
        3 -> PaypalCallback.defaultPaypalEmail(p1 as String)
        4 -> PaypalCallback.defaultPaypalCancelled(p1 as Boolean)
        5 -> PaypalCallback.defaultPaypalState(p1 as Boolean)
        6 -> PaypalCallback.defaultLoadingState(p1 as Boolean)
        7 -> PaypalCallback.defaultProceedPayment(p1 as CartTotalPrice)
        // Selectors 8 to 11, 13 and 14 each expect a ShippingAddressData and differ only in which
        // helper receives it.
        8 -> ignoreNewShippingData(p1 as ShippingAddressData)
        9 -> ignoreSelectedShippingData(p1 as ShippingAddressData)
        10 -> ignoreEmptyShippingData(p1 as ShippingAddressData)
        11 -> ignoreSavedShippingData(p1 as ShippingAddressData)
        12 -> unitFromBooleanCallback(p1 as Boolean)
        13 -> ignoreAddressChange(p1 as ShippingAddressData)
        14 -> ignoreShippingAddressData(p1 as ShippingAddressData)
        // Selectors 15 to 21 pass a Boolean focus state to one focus-change handler per address
        // form field.
        15 -> onMilitaryFocusChanged(p1 as Boolean)
        16 -> onRegionFocusChanged(p1 as Boolean)
        17 -> onSameAsShippingFocusChanged(p1 as Boolean)
        18 -> onFirstNameFocusChanged(p1 as Boolean)
        19 -> onLastNameFocusChanged(p1 as Boolean)
        20 -> onCityFocusChanged(p1 as Boolean)
        21 -> onAddressLine1FocusChanged(p1 as Boolean)
        // Selector 22 is the only branch that takes an Int, so a Boolean or a boxed Long passed
        // here throws.
        22 -> ignoreIntegerCallback(p1 as Int)
        23 -> ignoreBooleanCallback(p1 as Boolean)
        24 -> consumeBoolean(p1 as Boolean)
        // Selectors 25, 26 and 28 take a SemanticsPropertyReceiver, so instances built with them
        // can be used as semantics blocks.
        25 -> applyScreenTestTag(p1 as SemanticsPropertyReceiver)
        26 -> applyRadioButtonTestTag(p1 as SemanticsPropertyReceiver)
        27 -> consumeCheckedValue(p1 as Boolean)
        28 -> clearSemanticsNoOp(p1 as SemanticsPropertyReceiver)
        else -> ignoreFocusChange(p1 as Boolean)
    }
}
