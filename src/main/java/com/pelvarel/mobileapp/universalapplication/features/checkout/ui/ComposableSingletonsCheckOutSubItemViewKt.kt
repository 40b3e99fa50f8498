package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.navigation4.asComposable
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Shared composable lambdas for the checkout sub item view.
 */
object `ComposableSingletons$CheckOutSubItemViewKt` {
    /**
     * Lambda "lambda-1948518052"
     */
    internal val `lambda$_1948518052`: Function3<LazyItemScope, Composer?, Int, Unit> = composableLambdaInstance(-1948518052, false) @Composable { _: LazyItemScope ->
        Spacer(modifier = Modifier.padding(top = FLTheme.dimens.itemSpacing))
    }.asComposable() // a plain cast checks the arity a composable lambda reports first (2)
}
