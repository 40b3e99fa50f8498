package com.pelvarel.mobileapp.universalapplication.features.login;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel;
import com.pelvarel.mobileapp.universalapplication.navigation.BiometricRoute;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two separate actions behind one Function0. Variant 0 reads subject as a SignInViewModel and
 * argument as WelcomeScreenCallBacks. Any other variant reads them as a NavHostController and a
 * route string, and a mismatch fails the casts.
 */
public final class SignInNavigationAction implements Function0 {
    public final int variant;
    public final Object subject;
    public final Object argument;

    public SignInNavigationAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.subject = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Signed-in users skip enrollment and go straight to the name screen.
                if (((SignInViewModel) this.subject).commonData.isSignedIn()) {
                    ((WelcomeScreenCallBacks) this.argument).navigateToFirstLastNameScreen.invoke();
                } else {
                    ((WelcomeScreenCallBacks) this.argument).navigateToEnrollmentScreen.invoke();
                }
                return Unit.INSTANCE;
            default:
                NavHostController navController = (NavHostController) this.subject;
                // popBackStack routed through the New Relic navigation instrumentation
                if (navController == null) {
                    navController.l();
                } else {
                    NavigationController.popBackStack(navController);
                }
                // The pop runs first, so the biometric screen takes the place of the current entry
                // rather than stacking above it.
                NavController.i(navController, new BiometricRoute((String) this.argument), null, 6);
                return Unit.INSTANCE;
        }
    }
}
