/*
 * Wraps a splash navigation step in a no-argument Kotlin function so it can be stored and run
 * later. Invoke passes the captured SplashScreenNavigationParams to
 * navigateFromSplashWithPermissions and returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.splash.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashNavigationAction implements Function0 {

    public final int index;
    public final SplashScreenNavigationParams params;

    public SplashNavigationAction(SplashScreenNavigationParams splashScreenNavigationParams, int index) {
        this.index = index;
        this.params = splashScreenNavigationParams;
    }

    @Override
    public final Object invoke() {
        // Index 0 and every other value reach the same call with the same params.
        switch (this.index) {
            case 0:
                SplashScreenNavGraphKt.navigateFromSplashWithPermissions(this.params);
                return Unit.INSTANCE;
            default:
                SplashScreenNavGraphKt.navigateFromSplashWithPermissions(this.params);
                return Unit.INSTANCE;
        }
    }
}
