/*
 * Holds the arguments for one PasswordStrengthIndicator call and issues it whenever invoked with a
 * Composer. Strength, progress, colour as a raw long, context and enabled flag are forwarded
 * unchanged in construction order.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PasswordStrength;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordStrengthContentLambda implements Function2 {
    public final PasswordStrength passwordStrength;
    public final float progress;
    public final long color;
    public final Context context;
    public final boolean enabled;
    public final int changed;

    public PasswordStrengthContentLambda(PasswordStrength passwordStrength, float progress, long color, Context context, boolean enabled, int changed) {
        this.passwordStrength = passwordStrength;
        this.progress = progress;
        this.color = color;
        this.context = context;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's Integer is cast and dropped. The stored changed mask is used with its
        // lowest bit forced on, so a stored 4 reaches updateChangedFlags as 5, while 5 stays 5.
        PasswordStrengthComponentKt.PasswordStrengthIndicator(this.passwordStrength, this.progress, this.color, this.context, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
