/*
 * Dismisses a prompt by navigating and then setting the shared visibility state to false. Variant
 * 0 goes to sign-in; any other value goes to the enrollment email step.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.EnrollmentNavGraphKt;
import com.pelvarel.mobileapp.universalapplication.features.login.WelcomeScreenNavGraphKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BagDismissLambda implements Function0 {
    public final int variant;
    public final NavController navController;
    public final MutableState visibleState;

    public BagDismissLambda(NavController navController, MutableState visibleState, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both optional arguments of the sign-in navigation are passed as null.
                EnrollmentNavGraphKt.navigateToSignIn(this.navController, null, null);
                // Cleared only after the navigation call returns, so an exception thrown during
                // navigation leaves the state true.
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                WelcomeScreenNavGraphKt.navigateToEnrollmentEmail(this.navController);
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
