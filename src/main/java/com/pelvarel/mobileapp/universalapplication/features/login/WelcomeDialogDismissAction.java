/*
 * Closes the welcome dialog and moves on when run as a no-argument callback. The closing is done
 * by writing FALSE into the shared dialogState. The target screen comes from the
 * WelcomeScreenCallBacks.
 */
package com.pelvarel.mobileapp.universalapplication.features.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelcomeDialogDismissAction implements Function0 {
    /**
     * Chooses the branch. 0 leads to the name screen and any other value leads to releases, so a
     * variant of 1 or -5 both go to releases.
     */
    public final int variant;
    public final WelcomeScreenCallBacks callBacks;
    /**
     * The same MutableState the dialog reads, so writing it from here changes what the dialog
     * shows.
     */
    public final MutableState dialogState;

    public WelcomeDialogDismissAction(WelcomeScreenCallBacks welcomeScreenCallBacks, MutableState dialogState, int variant) {
        this.variant = variant;
        this.callBacks = welcomeScreenCallBacks;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        // 0: continue to the name screen, otherwise go to releases; the dialog is closed either way
        switch (this.variant) {
            case 0:
                this.callBacks.getNavigateToFirstLastNameScreen().invoke();
                // For variant 0 the navigation callback runs first and the state is cleared after
                // it. The default branch clears the state first and then navigates.
                this.dialogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.dialogState.setValue(Boolean.FALSE);
                this.callBacks.getNavigateToReleases().invoke();
                return Unit.INSTANCE;
        }
    }
}
