/*
 * Holds two callbacks and, when invoked with a Composer and an int, renders
 * WelcomeScreenKt.SignInOptions with them. This fits the (Composer, Int) shape Compose uses to run
 * a composable block.
 */
package com.pelvarel.mobileapp.universalapplication.features.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WelcomeScreenContent implements Function2 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * Only the two callbacks are stored; the int argument is not kept.
     */
    public WelcomeScreenContent(Function0 primaryAction, Function0 secondaryAction, int i) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The actions are passed in the order they were captured, primary then secondary.
        WelcomeScreenKt.SignInOptions(this.primaryAction, this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
