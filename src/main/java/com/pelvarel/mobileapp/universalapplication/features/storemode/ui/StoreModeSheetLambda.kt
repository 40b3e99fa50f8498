/*
 * Holds three captured values and a kind chosen by the constructor that runs. The state
 * constructor sets kind 0: invoke casts its three arguments to String, String and Boolean and
 * forwards them, with the two MutableStates and the MutableIntState, to toggleFacetValue. The
 * SheetContent constructor sets kind 1: invoke runs a composable body that emits a layout node
 * with a column measure policy and places an AnimatedContent over the captured SheetContent inside
 * it. The fields hold different types depending on the constructor, so every cast in invoke relies
 * on kind matching the constructor used.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.account.ui.SheetContentTransition
import unnamed.ComposeUtils

/**
 * Lambdas of the store mode filter bottom sheet. Single class with an `int kind`
 * discriminator; dispatch via `when (kind)`.
 *  - kind 0: `(facetCode, valueName, checked) -> Unit`, updates the filter selection state.
 *  - kind 1: the `ColumnScope` content of `CommonBottomSheetComponent`, a full-size column
 *    that animates between the [SheetContent]s.
 */
class StoreModeSheetLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Only the constructors assign kind. Invoke treats 0 as the filter toggle and any other value
     * as the composable body.
     */
    val kind: Int
    val first: Any
    /**
     * Both constructors assign third and second by parameter name. In kind 0, third is the
     * MutableIntState; in kind 1, it is the second ComposableLambdaImpl.
     */
    val third: Any
    val second: Any

    constructor(first: MutableState<*>, third: MutableIntState, second: MutableState<*>) {
        kind = 0
        this.first = first
        this.third = third
        this.second = second
    }

    constructor(first: SheetContent, second: ComposableLambdaImpl, third: ComposableLambdaImpl) {
        kind = 1
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val facetCode = o as String
                val valueName = o1 as String
                val checked = o2 as Boolean
                // Passes the fields in the order first, third, second, which matches the
                // constructor's MutableState, MutableIntState, MutableState order rather than the
                // field declaration order.
                toggleFacetValue(
                    first as MutableState<*>,
                    third as MutableIntState,
                    second as MutableState<*>,
                    facetCode,
                    valueName,
                    checked
                )
                return Unit
            }
            else -> {
                // In this branch o is ignored, o1 must be the Composer and o2 the Int changed
                // mask.
                val composer = o1 as Composer
                val changed = o2 as Int
                // The mask produces two arguments for t. For changed = 16, (16 and 0x11) equals
                // 16, so the second argument is false. For changed = 17 it is 17, so the argument
                // is true. When t returns false, the body is skipped and only J runs.
                if (composer.t(changed and 1, (changed and 0x11) != 16)) {
                    val companion = Modifier.Companion.a
                    val modifier = BackgroundKt.b(
                        SizeKt.d(companion, 1.0f),
                        FLTheme.colors(composer).background,
                        RectangleShapeKt.a
                    )
                    val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val compositeKeyHash = composer.M()
                    val localMap = composer.r()
                    val materialized = ComposedModifierKt.d(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // If l() returns null, the code calls ComposablesKt.b() and then throws
                    // NullPointerException, so nothing below runs.
                    if (composer.l() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.G()
                    if (composer.h()) {
                        composer.I(factory)
                    } else {
                        composer.s()
                    }
                    // The three Updater.b calls push the measure policy, the local map and the
                    // materialized modifier, each with its own ComposeUiNode setter. Between the
                    // second and third calls, the key hash is written only when h() is true or B()
                    // differs from compositeKeyHash.
                    Updater.b(composer, policy, ComposeUiNode.Companion.g)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.f)
                    val setCompositeKeyHash = ComposeUiNode.Companion.j
                    if (composer.h() || composer.B() != compositeKeyHash) {
                        ComposeUtils.invokeComposable(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    Updater.b(composer, materialized, ComposeUiNode.Companion.d)
                    // contentModifier is built from the companion modifier, not from modifier, and
                    // goes to the AnimatedContent instead of the column node.
                    val contentModifier = ColumnScopeInstance.a.a(SizeKt.f(companion, 1.0f), 1.0f, true)
                    // Remembered transitionSpec of the AnimatedContent.
                    var transitionSpec = composer.B()
                    // Compares the result of B() by identity with Composer.Companion.a. Only on a
                    // match is a new StoreModeMiscLambda(12) created and handed to u; otherwise
                    // the value from B() is used as is.
                    if (transitionSpec === Composer.Companion.a) {
                        transitionSpec = StoreModeMiscLambda(12)
                        composer.u(transitionSpec)
                    }
                    // Wraps a SheetContentTransition of kind 1, built from the two captured
                    // ComposableLambdaImpls, as the AnimatedContent's content.
                    val content = ComposableLambdaKt.c(
                        1901551108,
                        SheetContentTransition(second as ComposableLambdaImpl, third as ComposableLambdaImpl, 1),
                        composer
                    )
                    // first is the SheetContent passed to AnimatedContent. The kind 12 transition
                    // compares scope.b() with SheetContent.SaveShoeSize to choose its offsets.
                    AnimatedContentKt.b(
                        first as SheetContent,
                        contentModifier,
                        transitionSpec as Function1<*, *>,
                        null,
                        null,
                        null,
                        content,
                        composer,
                        1573248,
                        56
                    )
                    // Runs only on the non-skipped path, after the AnimatedContent call and after
                    // G() opened the node.
                    composer.v()
                } else {
                    composer.J()
                }
                // Both the skipped and the non-skipped paths end here and return Unit.
                return Unit
            }
        }
    }
}
