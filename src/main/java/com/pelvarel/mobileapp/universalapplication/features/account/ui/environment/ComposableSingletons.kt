/*
 * Holds eight Compose lambdas, created once when the object loads and shared by every caller. Each
 * comes from composableLambdaInstance with its own fixed key, the tracked flag set to false, and
 * an AccountComposableContent built with a distinct integer from 4 through 11. Reusing these
 * instances keeps the same lambda object across recompositions.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountComposableContent

object `ComposableSingletons$EnvironmentManagerScreenKt` {
    /**
     * The first argument is the key that identifies this lambda to the Compose runtime, so each
     * field keeps a different one.
     */
    @JvmField
    val firstLambda: ComposableLambda = composableLambdaInstance(1057128728, false, AccountComposableContent(4))

    @JvmField
    val secondLambda: ComposableLambda = composableLambdaInstance(545749209, false, AccountComposableContent(5))

    @JvmField
    val thirdLambda: ComposableLambda = composableLambdaInstance(
        1928424609, false, AccountComposableContent(6))

    @JvmField
    val fourthLambda: ComposableLambda = composableLambdaInstance(
        -58878518,
        false,
        AccountComposableContent(7)
    )

    @JvmField
    val fifthLambda: ComposableLambda = composableLambdaInstance(673026625, false, AccountComposableContent(8))

    @JvmField
    val sixthLambda: ComposableLambda = composableLambdaInstance(
        -263564807, false, AccountComposableContent(9)
    )

    @JvmField
    val seventhLambda: ComposableLambda = composableLambdaInstance(
        392862658,
        false,
        AccountComposableContent(10)
    )

    /**
     * The AccountComposableContent arguments run consecutively from 4, and this last field takes
     * 11.
     */
    @JvmField
    val eighthLambda: ComposableLambda = composableLambdaInstance(
        1762513904, false, AccountComposableContent(11)
    )
}
