package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import android.content.Context
import android.view.View

import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.CanvasKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

import unnamed.ComposeUtils

/**
 * Lays out one bordered, clickable box per gift card denomination inside a flow row. The box whose
 * index equals selectedIndex is drawn and described as selected.
 */
class GiftCardDenominationsContent(
    val params: ProductDetailsParams,
    val onAmountChange: (String) -> Unit,
    val callbacks: ProductDetailsCallbacks,
    val view: View,
    val context: Context,
    val selectedIndex: Int,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: FlowRowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Bit 0 and bit 16 of changed decide whether this call may be skipped. When it may, the
        // else branch calls J to skip the whole group.
        if (composer.t(changed and 1, (changed and 17) != 16)) {
            val giftCardDenominations = params.productDetails.style?.giftCardDenominations
            if (giftCardDenominations == null) {
                // Each branch opens its own group key, so the null and non-null layouts keep
                // separate slot-table groups.
                composer.R(1945647405)
                composer.L()
            } else {
                composer.R(1945647406)
                // This group wraps the loop. It and the branch group above are both closed by the
                // two L calls after the loop.
                composer.R(616953188)
                // An empty denomination list emits no boxes but still opens and closes both
                // groups.
                for (index in giftCardDenominations.indices) {
                    val center = Alignment.Companion.e
                    val borderedModifier =
                        BorderKt.a(
                            PaddingKt.j(
                                Modifier,
                                FLTheme.dimens(composer).horizontalPadding,
                                0.0f,
                                FLTheme.dimens(composer).horizontalPadding,
                                FLTheme.dimens(composer).bottomPadding,
                                2,
                            ),
                            FLTheme.dimens(composer).borderWidth,
                            FLTheme.palette(composer).borderColor,
                            RoundedCornerShapeKt.a,
                        )
                    // The click handler is rebuilt only when one of its captured values changes.
                    // Otherwise the instance remembered through B is reused, so the clickable
                    // modifier stays equal across recompositions.
                    val clickChanged =
                        composer.Q(onAmountChange) or composer.f(index) or composer.D(callbacks) or
                            composer.D(giftCardDenominations) or composer.D(params) or composer.D(view) or
                            composer.D(context)
                    var onClick = composer.B()
                    // Composer.Companion.a marks an empty slot, so the first composition always
                    // stores a handler.
                    if (clickChanged || onClick == Composer.Companion.a) {
                        onClick =
                            SelectedAmountAnnouncement(
                                onAmountChange,
                                index,
                                callbacks,
                                giftCardDenominations,
                                params,
                                view,
                                context,
                            )
                        composer.u(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickableModifier = ClickableKt.c(borderedModifier, true, null, null, onClick as () -> Unit, 6)
                    val isSelected = selectedIndex == index
                    // Amounts are cut to whole numbers by toLong before formatting, so 25.99 is
                    // read out as 25.
                    var description = getLocalizedFormat(AppResources.string.accessibility_selected_amount, context, "%@", giftCardDenominations[index].toLong().toString())
                    val unselectedDescription = getLocalizedFormat(AppResources.string.accessibility_unselected_amount, context, "%@", giftCardDenominations[index].toLong().toString())
                    getLocalizedFormat(AppResources.string.accessibility_selected_amount, context, "%@", giftCardDenominations[index].toLong().toString())
                    // Any selectedIndex outside the list's indices leaves every box described as
                    // unselected.
                    if (!isSelected) {
                        description = unselectedDescription
                    }
                    val describedModifier = withTestTag(6, clickableModifier, description, null)

                    // Emits the Box node that holds the indicator and the amount label.
                    val boxPolicy = BoxKt.d(center, false)
                    val keyHash = composer.M()
                    val locals = composer.r()
                    val boxModifier = ComposedModifierKt.d(composer, describedModifier)
                    val constructor = ComposeUiNode.Companion.b
                    // A node can only be emitted under an applier; without one this throws instead
                    // of building a detached box.
                    if (composer.l() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.G()
                    // Inserting creates a new node; otherwise the existing node is reused and only
                    // the properties below are updated.
                    if (composer.h()) {
                        composer.I(constructor)
                    } else {
                        composer.s()
                    }
                    Updater.b(composer, boxPolicy, ComposeUiNode.Companion.g)
                    Updater.b(composer, locals, ComposeUiNode.Companion.f)
                    val setKeyHash = ComposeUiNode.Companion.j
                    // The composite key hash is written only on insert or when it differs from the
                    // stored value.
                    if (composer.h() || composer.B() != keyHash) {
                        ComposeUtils.invokeComposable(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.b(composer, boxModifier, ComposeUiNode.Companion.d)

                    val selectedColor = FLTheme.palette(composer).borderColor
                    val unselectedColor = FLTheme.palette(composer).textPrimary
                    val indicatorModifier = SizeKt.q(Modifier, FLTheme.dimens(composer).indicatorSize)
                    // Uses the same remember pattern as the click handler. It is keyed on both
                    // indices and both colors, so a change of selection redraws the indicator.
                    val drawChanged =
                        composer.f(selectedIndex) or composer.f(index) or composer.g(selectedColor) or
                            composer.g(unselectedColor)
                    var onDraw = composer.B()
                    if (drawChanged || onDraw == Composer.Companion.a) {
                        val indicatorDraw =
                            GiftAmountIndicatorDraw(
                                selectedIndex,
                                index,
                                selectedColor,
                                unselectedColor,
                            )
                        composer.u(indicatorDraw)
                        onDraw = indicatorDraw
                    }
                    @Suppress("UNCHECKED_CAST")
                    CanvasKt.a(indicatorModifier, onDraw as (DrawScope) -> Unit, composer, 0)

                    val amountText = getLocalizedFormat(AppResources.string.text_amount_gift, context, "%@", giftCardDenominations[index].toLong().toString())
                    val amountColor: Long
                    // Selected amounts use textPrimary and others use textSecondary. Each branch
                    // has its own group key.
                    if (selectedIndex == index) {
                        composer.R(998774509)
                        amountColor = FLTheme.palette(composer).textPrimary
                        composer.L()
                    } else {
                        composer.R(998870764)
                        amountColor = FLTheme.palette(composer).textSecondary
                        composer.L()
                    }
                    val amountStyle = FLTheme.extendedTypography(composer).amountLabel
                    TextKt.b(
                        amountText,
                        withTestTag(4, Modifier, null, "product_size"),
                        amountColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        amountStyle,
                        composer,
                        0,
                        0,
                        65016,
                    )
                    // Closes the Box node that was started by G for this denomination.
                    composer.v()
                }
                composer.L()
                composer.L()
            }
        } else {
            composer.J()
        }
    }
}
