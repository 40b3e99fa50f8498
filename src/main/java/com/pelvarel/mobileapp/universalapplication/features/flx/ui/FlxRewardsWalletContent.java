/*
 * Composable lambda object that captures the settings of a rewards wallet card and hands them to
 * FlxRewardsWalletUiKt.showRewardsWallet each time it is invoked with a Composer. The boxed
 * Function2 entry point unboxes the Integer, delegates to the int overload and returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlxRewardsWalletContent implements Function2<Composer, Integer, Unit> {
    public final long $backgroundColor;
    public final long $borderColor;
    public final long $contentColor;
    public final int $defaultFlags;
    public final String $label;
    public final Function0<Unit> $onLinkWalletAsGuestClick;
    public final TextStyle $subtitleStyle;
    public final TextStyle $textStyle;
    public final String $title;

    public FlxRewardsWalletContent(String str, TextStyle textStyle, TextStyle textStyle2, long j, long j2, long j3, String str2, Function0<Unit> function0, int i, int i2) {
        this.$title = str;
        this.$textStyle = textStyle;
        this.$subtitleStyle = textStyle2;
        this.$backgroundColor = j;
        this.$contentColor = j2;
        this.$borderColor = j3;
        this.$label = str2;
        this.$onLinkWalletAsGuestClick = function0;
        this.$defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxing num throws a NullPointerException if a null Integer is passed.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    final void invoke(Composer composer, int i) {
        // The changed flags are always derived from the constant 1 through updateChangedFlags,
        // while the stored defaultFlags are passed unchanged as the last argument.
        FlxRewardsWalletUiKt.showRewardsWallet(this.$title, this.$textStyle, this.$subtitleStyle, this.$backgroundColor, this.$contentColor, this.$borderColor, this.$label, this.$onLinkWalletAsGuestClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$defaultFlags);
    }
}
