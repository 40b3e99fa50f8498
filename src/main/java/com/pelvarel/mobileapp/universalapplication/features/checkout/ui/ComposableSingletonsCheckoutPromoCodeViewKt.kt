/*
 * Keeps the promo code tab's title and details as two composable lambdas, each made once under its
 * own integer key and reused by every reader. Both look up their text with
 * getComposeLocalizedString inside the composable body, so the string is read at composition time.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.universalapplication.R

/**
 * Shared composable lambdas for the promo code view.
 */
object `ComposableSingletons$CheckoutPromoCodeViewKt` {
    /**
     * Lambda "lambda-467253627"
     */
    internal val `lambda$467253627`: Function2<Composer?, Int, Unit> = composableLambdaInstance(467253627, false) @Composable {
        TabTitle(getComposeLocalizedString(R.string.promo_code))
    } as Function2<Composer?, Int, Unit>

    /**
     * Lambda "lambda-2070086531"
     */
    internal val `lambda$_2070086531`: Function2<Composer?, Int, Unit> = composableLambdaInstance(-2070086531, false) @Composable {
        // The cast gives the field the Function2 type of Composer? and Int, the composer and
        // changed-flags arguments of a composable with no receiver.
        TabDetails(getComposeLocalizedString(R.string.apply_promo_code))
    } as Function2<Composer?, Int, Unit>
}
