/*
 * Restart callback for three change-password composables that all take the view model and the
 * screen state. The variant picks ChangePasswordContent for 0, ChangePasswordForm for 1 or
 * ChangePasswordFields for any other value. Each call receives the composer from the first
 * argument and the captured mask with its lowest bit set, and returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.changepassword.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState;
import com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangePasswordScreenLambda implements Function2 {
    public final int variant;
    public final ChangePasswordViewModel viewModel;
    public final ChangePasswordState state;
    public final int changed;

    /**
     * The third parameter becomes the changed mask and the fourth the variant, so swapping them
     * would select the wrong composable.
     */
    public ChangePasswordScreenLambda(ChangePasswordViewModel changePasswordViewModel, ChangePasswordState changePasswordState, int i, int i2) {
        this.variant = i2;
        this.viewModel = changePasswordViewModel;
        this.state = changePasswordState;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChangePasswordScreenKt.ChangePasswordContent(this.viewModel, this.state, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChangePasswordScreenKt.ChangePasswordForm(this.viewModel, this.state, composer, changedFlags2);
                return Unit.INSTANCE;
            default:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChangePasswordScreenKt.ChangePasswordFields(this.viewModel, this.state, composer, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
