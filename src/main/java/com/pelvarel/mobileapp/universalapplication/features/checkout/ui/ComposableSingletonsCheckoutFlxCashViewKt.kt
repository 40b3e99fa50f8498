/*
 * Keeps two FLX cash tab pieces, a title through FlxTabTitle and a details line through
 * FlxTabDetails, as composable lambdas created once with the object and shared by every reader.
 * Each looks up its string resource with getComposeLocalizedString inside the lambda body, so the
 * lookup runs each time the lambda composes rather than when the object is created.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.universalapplication.R

/**
 * Shared composable lambdas for the FLX cash view.
 */
object `ComposableSingletons$CheckoutFlxCashViewKt` {
    /**
     * Lambda "lambda-243826647"
     */
    internal val `lambda$_243826647`: Function2<Composer?, Int, Unit> = composableLambdaInstance(-243826647, false) @Composable {
        FlxTabTitle(getComposeLocalizedString(R.string.flx_cash_title_text))
    } as Function2<Composer?, Int, Unit>

    /**
     * Lambda "lambda-1355322411"
     */
    internal val `lambda$1355322411`: Function2<Composer?, Int, Unit> = composableLambdaInstance(1355322411, false) @Composable {
        FlxTabDetails(getComposeLocalizedString(R.string.apply_flx_cash_text))
    } as Function2<Composer?, Int, Unit>
}
