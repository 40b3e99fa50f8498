/*
 * Stores the eight arguments of one PostEnrollmentSuccess call: four Function1 handlers, one
 * action, and the enrollment, sign-in and privacy view models. It makes that call each time it is
 * invoked with a Composer, forwarding the arguments in the order the constructor received them.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel;
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PostEnrollmentContentLambda implements Function2 {
    public final Function1 firstHandler;
    public final EnrollmentViewModel enrollmentViewModel;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function0 action;
    public final SignInViewModel signInViewModel;
    public final PrivacyViewModel privacyViewModel;
    public final Function1 fourthHandler;

    /**
     * The trailing int argument is accepted but not kept, so instances built with different values
     * behave identically.
     */
    public PostEnrollmentContentLambda(Function1 firstHandler, EnrollmentViewModel enrollmentViewModel, Function1 secondHandler, Function1 thirdHandler, Function0 action, SignInViewModel signInViewModel, PrivacyViewModel privacyViewModel, Function1 fourthHandler, int i) {
        this.firstHandler = firstHandler;
        this.enrollmentViewModel = enrollmentViewModel;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.action = action;
        this.signInViewModel = signInViewModel;
        this.privacyViewModel = privacyViewModel;
        this.fourthHandler = fourthHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument is only cast to Integer through getClass, which throws if it is
        // anything else. The changed mask sent is always updateChangedFlags(1), and the final 0 is
        // passed unchanged.
        PostEnrollmentScreenSuccessKt.PostEnrollmentSuccess(this.firstHandler, this.enrollmentViewModel, this.secondHandler, this.thirdHandler, this.action, this.signInViewModel, this.privacyViewModel, this.fourthHandler, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
