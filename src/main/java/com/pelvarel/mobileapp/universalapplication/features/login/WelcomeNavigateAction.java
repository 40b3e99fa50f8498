/*
 * Wraps one call to WelcomeScreenNavGraphKt.handleWelcomeDeepLink in a no-argument callback. The
 * NavController and route are captured when the object is built and passed in on every invocation.
 */
package com.pelvarel.mobileapp.universalapplication.features.login;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelcomeNavigateAction implements Function0<Unit> {
    public final int variant;
    public final NavController navController;
    /**
     * Passed to handleWelcomeDeepLink exactly as given at construction.
     */
    public final String route;

    public WelcomeNavigateAction(NavController navController, String route, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.route = route;
    }

    @Override
    public final Unit invoke() {
        // Cases 0, 1 and default all make the identical call, so the variant value does not change
        // the outcome.
        switch (this.variant) {
            case 0:
                WelcomeScreenNavGraphKt.handleWelcomeDeepLink(this.navController, this.route);
                return Unit.INSTANCE;
            case 1:
                WelcomeScreenNavGraphKt.handleWelcomeDeepLink(this.navController, this.route);
                return Unit.INSTANCE;
            default:
                WelcomeScreenNavGraphKt.handleWelcomeDeepLink(this.navController, this.route);
                return Unit.INSTANCE;
        }
    }
}
