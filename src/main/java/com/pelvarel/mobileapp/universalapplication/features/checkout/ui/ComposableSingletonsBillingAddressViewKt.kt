/*
 * Holds two BillingAddressView compositions as single shared instances, each built once by
 * composableLambdaInstance under its own integer key and reused wherever the field is read. Both
 * pass a null configuration, a CheckoutNavigationCallback of six empty handlers, isEnabled false
 * and an empty onAddressChanged, so they differ only in isBuyNow.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambdas for [BillingAddressView].
 */
object `ComposableSingletons$BillingAddressViewKt` {
    /**
     * Lambda "lambda-816404700"
     */
    internal val `lambda$_816404700`: Function2<Composer?, Int, Unit> = composableLambdaInstance(-816404700, false) @Composable {
        // isBuyNow is false here, the only argument that separates this composition from the next
        // one.
        BillingAddressView(billingAddressConfiguration = null, checkoutNavigationCallback = CheckoutNavigationCallback({ }, { _ -> }, { _ -> }, { }, { _ -> }, { }) , isEnabled = false, isBuyNow = false, onAddressChanged = { })
    } as Function2<Composer?, Int, Unit>

    /**
     * Lambda "lambda-1090746514"
     */
    internal val `lambda$_1090746514`: Function2<Composer?, Int, Unit> = composableLambdaInstance(-1090746514, false) @Composable {
        BillingAddressView(billingAddressConfiguration = null, checkoutNavigationCallback = CheckoutNavigationCallback({ }, { _ -> }, { _ -> }, { }, { _ -> }, { }), isEnabled = false, isBuyNow = true, onAddressChanged = { })
    } as Function2<Composer?, Int, Unit>
}
