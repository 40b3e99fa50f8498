/*
 * Restart callback that redraws ChangePasswordScreenKt.PasswordStrengthLabel with the captured
 * strength, fill fraction, color, context and enabled flag, passing the composer from its first
 * argument and returning Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.changepassword.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PasswordStrength;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordStrengthLabelLambda implements Function2 {
    public final PasswordStrength strength;
    public final float fraction;
    /**
     * The color is held as a long, the packed form in which a Compose Color value travels through
     * Java code.
     */
    public final long color;
    public final Context context;
    public final boolean enabled;

    public PasswordStrengthLabelLambda(PasswordStrength passwordStrength, float f, long j, Context context, boolean z, int i) {
        this.strength = passwordStrength;
        this.fraction = f;
        this.color = j;
        this.context = context;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask forwarded is 1, only the lowest bit, rather than anything taken from the
        // Integer argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChangePasswordScreenKt.PasswordStrengthLabel(this.strength, this.fraction, this.color, this.context, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
