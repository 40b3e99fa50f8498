/*
 * Works as one Compose content function that renders one of six composables from different
 * features, chosen by the action code given at construction. Each composable receives the same two
 * callbacks plus a Composer and a changed mask. invoke casts its arguments, computes the mask once
 * and then dispatches on the code.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.bag.ui.SavedForLaterScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentAlertDialogKt;
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPaymentUiKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeWelcomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int action;
    /**
     * Passed as the first callback to whichever composable is chosen. Its meaning depends on that
     * screen.
     */
    public final Function0 leadingContent;
    public final Function0 trailingContent;

    /**
     * function0 becomes leadingContent and function02 becomes trailingContent. The fourth int
     * argument, not the third, is stored as the action code.
     */
    public ScreenContentLambda(Function0 function0, Function0 function02, int i, int i2) {
        this.action = i2;
        this.leadingContent = function0;
        this.trailingContent = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Computed before the switch so every branch forwards the same mask, derived from the
        // constant 1 and not from obj2.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (i) {
            case 0:
                CoreComponentsScreenKt.CoreComponentsScreen(this.leadingContent, this.trailingContent, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                SavedForLaterScreenKt.SavedForLaterActions(this.leadingContent, this.trailingContent, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                EnrollmentAlertDialogKt.ShowCancelDialog(this.leadingContent, this.trailingContent, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                SignInScreenKt.ForgotPasswordButton(this.leadingContent, this.trailingContent, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                ReleasesPaymentUiKt.addCardButton(this.leadingContent, this.trailingContent, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any code other than 0 to 4, for example 5 or -1, shows StoreModeWelcomeButtons.
            default:
                StoreModeWelcomeScreenKt.StoreModeWelcomeButtons(this.leadingContent, this.trailingContent, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
