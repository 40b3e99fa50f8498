package com.pelvarel.mobileapp.universalapplication.common.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetHeader
import com.pelvarel.mobileapp.universalapplication.features.privacy.ui.PrivacyCallbackInvoker
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import unnamed.ComposeUtils

// Mode 0 builds a clickable modifier without indication; any other mode draws the releases bottom sheet body.
class BottomSheetContent2(
    val mode: Int,
    val onDismiss: () -> Unit
) : Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        return when (mode) {
            0 -> {
                val modifier = o1 as Modifier
                val composer = o2 as Composer
                // Every composer.R in this branch is matched by composer.L before the modifier is
                // returned.
                composer.R(134012052)
                var interactionSource = composer.B()
                if (interactionSource == Composer.Companion.a) {
                    interactionSource = InteractionSourceKt.a()
                    composer.u(interactionSource)
                }
                // A click calls onDismiss directly, and the new interaction source is stored once
                // through composer.u.
                val clickableModifier = ClickableKt.b(
                    modifier,
                    interactionSource as MutableInteractionSource,
                    null,
                    false,
                    null,
                    onDismiss,
                    28
                )
                composer.L()
                clickableModifier
            }
            else -> {
                val composer = o2 as Composer
                val flags = o3 as Int
                // Nothing is drawn unless bit 0 of flags is set or flags and 0x11 differs from 16.
                // For example, flags 16 gives 16, so composer.J() runs.
                if (composer.t(flags and 1, flags and 0x11 != 16)) {
                    val modifier = Modifier.Companion
                    val modifier2 = BackgroundKt.b(
                        modifier,
                        FLTheme.getColorSchemes(composer).colors.backgroundColor,
                        RectangleShapeKt.a
                    )
                    val column: ColumnMeasurePolicy =
                        ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val keyHash = composer.M()
                    val localMap: PersistentCompositionLocalMap = composer.r()
                    val materialized = ComposedModifierKt.d(composer, modifier2)
                    val factory = ComposeUiNode.Companion.b
                    // A null from composer.l() ends composition with NullPointerException before
                    // any node is created.
                    if (composer.l() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.G()
                    // The factory is only passed when composer.h() is true. Otherwise the existing
                    // node is reused through composer.s().
                    if (composer.h()) {
                        composer.I(factory)
                    } else {
                        composer.s()
                    }
                    Updater.b(composer, column, ComposeUiNode.Companion.g)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.f)
                    val setKeyHash = ComposeUiNode.Companion.j
                    // The key hash is written when composer.h() is true or the stored value
                    // differs from keyHash, so an unchanged reused node is left alone.
                    if (composer.h() || composer.B() != keyHash) {
                        ComposeUtils.invokeComposable(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.b(composer, materialized, ComposeUiNode.Companion.d)
                    val heading = getComposeLocalizedString(
                        AppResources.string.releases_bottom_sheet_heading,
                        emptyArray(),
                        composer
                    )
                    val dismiss = this.onDismiss
                    val dismissChanged = composer.Q(dismiss)
                    var onClose = composer.B()
                    // A new PrivacyCallbackInvoker is stored only when onDismiss changed or the
                    // stored value equals Composer.Companion.a. Otherwise the earlier instance
                    // goes to BottomSheetHeader unchanged.
                    if (dismissChanged || onClose == Composer.Companion.a) {
                        onClose = PrivacyCallbackInvoker(7, dismiss)
                        composer.u(onClose)
                    }
                    BottomSheetHeader(heading, false, true, onClose as Function0<Unit>, composer, 432)
                    val title = getComposeLocalizedString(
                        AppResources.string.releases_bottom_sheet_title,
                        emptyArray(),
                        composer
                    )
                    val titleColor = FLTheme.getColorSchemes(composer).colors.textColor
                    val titleTop = FLTheme.getDimens(composer).s
                    // The title has dims.s padding on start, top and end and 0 at the bottom.
                    TextKt.b(
                        title,
                        PaddingKt.j(
                            modifier,
                            FLTheme.getDimens(composer).s,
                            titleTop,
                            FLTheme.getDimens(composer).s,
                            0.0f,
                            8
                        ),
                        titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        FLTheme.getTypography(composer).titleStyle,
                        composer, 0, 0, 65528
                    )
                    val content = getComposeLocalizedString(
                        AppResources.string.xtra_boosts_content,
                        emptyArray(),
                        composer
                    )
                    val contentColor = FLTheme.getColorSchemes(composer).colors.textColor
                    val contentStart = FLTheme.getDimens(composer).s
                    val contentEnd = FLTheme.getDimens(composer).s
                    val contentBottom = FLTheme.getDimens(composer).s
                    // The content's top padding is dims.l, while start, end and bottom use dims.s.
                    TextKt.b(
                        content,
                        PaddingKt.i(
                            modifier,
                            contentStart,
                            FLTheme.getDimens(composer).l,
                            contentEnd,
                            contentBottom
                        ),
                        contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        FLTheme.getTypography(composer).bodyStyle,
                        composer, 0, 0, 65528
                    )
                    composer.v()
                } else {
                    composer.J()
                }
                Unit
            }
        }
    }
}
