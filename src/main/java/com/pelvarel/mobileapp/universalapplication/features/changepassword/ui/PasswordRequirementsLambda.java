/*
 * Restart callback for a four-flag password rule checklist. Variant 0 redraws
 * ChangePasswordScreenKt.PasswordRequirements and any other variant redraws
 * PasswordStrengthComponentKt.PasswordRules, forwarding the four booleans in the order they were
 * captured and returning Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.changepassword.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.PasswordStrengthComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordRequirementsLambda implements Function2 {
    public final int variant;
    public final boolean firstRule;
    public final boolean secondRule;
    public final boolean thirdRule;
    public final boolean fourthRule;

    /**
     * The last int selects the variant; the four booleans map in order to firstRule through
     * fourthRule.
     */
    public PasswordRequirementsLambda(boolean z, boolean z2, boolean z3, boolean z4, int i, int i2) {
        this.variant = i2;
        this.firstRule = z;
        this.secondRule = z2;
        this.thirdRule = z3;
        this.fourthRule = z4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask passed on is built from the constant 1 alone, so only the lowest bit is
                // set and no caller mask is carried over; the default branch does the same.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChangePasswordScreenKt.PasswordRequirements(this.firstRule, this.secondRule, this.thirdRule, this.fourthRule, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PasswordStrengthComponentKt.PasswordRules(this.firstRule, this.secondRule, this.thirdRule, this.fourthRule, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
