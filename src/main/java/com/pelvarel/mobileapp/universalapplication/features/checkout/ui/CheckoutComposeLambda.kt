/*
 * Draws one of three Compose pieces from the same captured text, callback and count, picking the
 * piece by mode. Mode 0 passes them on to showFlxApplyButton, mode 1 builds a filter-results
 * header box inline, and any other mode shows TopBar. The secondary constructor always sets mode
 * 1, so callers using it get the header. In the header, the semantics block and the click lambda
 * are created only when their input changes or nothing has been stored yet; otherwise the object
 * read back from the composer is reused.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.SemanticsAction
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.DelegatingFunction0
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.TopBar
import unnamed.ComposeUtils

/**
 * The meaning of text, onClose and count depends on mode: cash amount, keyboard setter and applied
 * cash in mode 0, or title, close or back callback and count in the others.
 */
class CheckoutComposeLambda(
    val text: String,
    val onClose: () -> Unit,
    val count: Int,
    val mode: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * For example, CheckoutComposeLambda(3, "Filters", close) stores text "Filters", onClose
     * close, count 3 and mode 1.
     */
    constructor(count: Int, text: String, onClose: () -> Unit) : this(text, onClose, count, 1)

    override fun invoke(composer: Composer, changed: Int): Unit = when (this.mode) {
        0 -> {
            // The fields are renamed on the way: text becomes availableCash, onClose becomes the
            // keyboard-availability setter and count becomes appliedCash.
            showFlxApplyButton(
                availableCash = this.text,
                setIsFixedFlxBalanceKeyboardAvailable = this.onClose,
                appliedCash = this.count,
                composer = composer,
                changed = changed,
            )
        }

        1 -> {
            // Header row: title with the applied filter count, plus a close icon at the end.
            if (composer.t(changed and 1, (changed and 3) != 2)) {
                val modifierCompanion = Modifier
                // The box uses the theme's toolbarHeight, surfaceColor and contentPadding, so its
                // size and colour follow FLTheme rather than fixed values.
                val boxModifier = PaddingKt.f(
                    BackgroundKt.b(
                        SizeKt.h(SizeKt.f(modifierCompanion, 1.0f), FLTheme.getDimens(composer).toolbarHeight),
                        FLTheme.getColorSchemes(composer).colors.surfaceColor,
                        RectangleShapeKt.a,
                    ),
                    FLTheme.getDimens(composer).contentPadding,
                )
                val measurePolicy = BoxKt.d(Alignment.Companion.a, false)
                val compositeKeyHash = composer.M()
                val localMap = composer.r()
                val materializedModifier = ComposedModifierKt.d(composer, boxModifier)
                val constructor = ComposeUiNode.Companion.b
                if (composer.l() == null) {
                    ComposablesKt.b()
                }
                composer.G()
                if (composer.h()) {
                    composer.I(constructor)
                } else {
                    composer.s()
                }
                Updater.b(composer, measurePolicy, ComposeUiNode.Companion.g)
                Updater.b(composer, localMap, ComposeUiNode.Companion.f)
                val setCompositeKeyHash = ComposeUiNode.Companion.j
                // The composite key hash is written on the first pass, or when the value read back
                // differs from the current hash.
                if (composer.h() || composer.B() != compositeKeyHash) {
                    ComposeUtils.invokeComposable(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d)
                val boxScope = BoxScopeInstance.a
                val titleModifier = boxScope.f(modifierCompanion, Alignment.Companion.e)
                val text = this.text
                val textChanged = composer.Q(text)
                var semanticsBlock = composer.B()
                // SemanticsAction with tag 27 wraps the title text and is created anew only when
                // textChanged is true or the stored value is Composer.Empty.
                if (textChanged || semanticsBlock === Composer.Empty) {
                    semanticsBlock = SemanticsAction(text, 27)
                    composer.u(semanticsBlock)
                }
                val semanticsModifier = SemanticsModifierKt.b(
                    titleModifier,
                    semanticsBlock as (SemanticsPropertyReceiver) -> Unit,
                )
                val filterResults = getComposeLocalizedString(AppResources.string.filter_results, arrayOf<Any>(), composer)
                val count = this.count
                TextKt.b(
                    androidx.compose.foundation.a.n(
                        filterResults,
                        if (count > 0) androidx.compose.foundation.a.k(count, " (", ")") else "",
                    ),
                    semanticsModifier,
                    FLTheme.getColorSchemes(composer).colors.textColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    FLTheme.getTypography(composer).titleStyle,
                    composer, 0, 0, 65528,
                )
                val closeModifier = boxScope.f(modifierCompanion, Alignment.Companion.f)
                val onClose = this.onClose
                val onCloseChanged = composer.Q(onClose)
                var clickAction = composer.B()
                // Same rule as the semantics block: DelegatingFunction0 with tag 17 wraps onClose
                // and is rebuilt only when onClose changed or nothing is stored yet.
                if (onCloseChanged || clickAction === Composer.Empty) {
                    clickAction = DelegatingFunction0(17, onClose)
                    composer.u(clickAction)
                }
                val clickableModifier = ClickableKt.c(closeModifier, false, null, null, clickAction as () -> Unit, 7)
                // The close icon uses a localized content description and responds to clicks
                // through clickableModifier.
                ImageKt.a(
                    PainterResources_androidKt.a(PelvaRelIcons.close, composer, 0),
                    getComposeLocalizedString(AppResources.string.ic_content_description_close, arrayOf<Any>(), composer),
                    clickableModifier, null, null, 0.0f, null, composer, 0, 120,
                )
                composer.v()
            } else {
                // Runs when the check at the top of this branch returns false, so no header
                // content is emitted on that pass.
                composer.J()
            }
            Unit
        }

        else -> {
            // In this mode count is used as flag bits: "or 1" forces its lowest bit on before it
            // goes through RecomposeScopeImplKt.a.
            TopBar(
                title = this.text,
                onBackClick = this.onClose,
                composer = composer,
                changed = RecomposeScopeImplKt.a(this.count or 1),
            )
        }
    }
}
