/*
 * Shows text whose look depends on a shared Boolean state, read each time invoke runs. Kind 0
 * hands the text, color and current state value to PasswordHintText. Any other kind uses that
 * state to choose between the bodyEmphasized and body typography, then passes the text, a
 * PaddingKt.j modifier built from spacingSmall, the color and the chosen style to TextKt.b. Both
 * paths call composer.J() instead when composer.t rejects the changed bits.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HostManager implements Function2 {
    public final int kind;
    public final long color;
    /**
     * Must hold a non-null Boolean, since its value is cast and unboxed on each invoke. The state
     * object is shared with whoever created it, so a value set there is read on the next call.
     */
    public final MutableState isVisible;
    public final String text;

    public HostManager(String text, long color, MutableState isVisible, int kind) {
        this.kind = kind;
        this.text = text;
        this.color = color;
        this.isVisible = isVisible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        TextStyle textStyle;
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) p2).intValue();
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    // PasswordHintText gets 0 as its changed bits rather than the incoming value.
                    PasswordEditTextLiteKt.PasswordHintText(this.text, this.color, ((Boolean) this.isVisible.getValue()).booleanValue(), composer, 0);
                    return Unit.INSTANCE;
                }
                composer.J();
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) p2).intValue();
                if (composer.t(intValue2 & 1, (intValue2 & 3) != 2)) {
                    boolean booleanValue = ((Boolean) this.isVisible.getValue()).booleanValue();
                    String text = this.text;
                    long color = this.color;
                    if (booleanValue) {
                        // Each typography lookup sits between composer.R, given a constant of its
                        // own, and composer.L; each branch keeps its constant and pairs R with L.
                        composer.R(1173057939);
                        textStyle = FLTheme.getTypography(composer).bodyEmphasized;
                        composer.L();
                    } else {
                        composer.R(1173186682);
                        textStyle = FLTheme.getTypography(composer).body;
                        composer.L();
                    }
                    // PaddingKt.j gets spacingSmall as its second float and 0 for the others, the
                    // same as kind 2 of AppSettingsLabelRecomposer.
                    TextKt.b(text, PaddingKt.j(Modifier.Companion.a, 0.0f, FLTheme.getDimens(composer).spacingSmall, 0.0f, 0.0f, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    return Unit.INSTANCE;
                }
                composer.J();
                return Unit.INSTANCE;
        }
    }
}
