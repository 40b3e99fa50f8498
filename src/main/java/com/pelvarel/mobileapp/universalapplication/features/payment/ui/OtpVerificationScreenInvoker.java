/*
 * Captures every argument of OTPVerificationScreen and replays them in a single call when invoked
 * as a two-argument composable function, which lets a caller pass the screen around as a
 * Function2. invoke casts the first argument to Composer, forwards the nine stored values plus
 * fixed flags, and returns Unit.INSTANCE.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse;
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpVerificationScreenInvoker implements Function2 {
    public final NavController navController;
    public final String phone;
    public final boolean showResend;
    public final boolean isEnabled;
    public final String code;
    /**
     * Fixed at construction together with code, so the screen always receives this same pair;
     * showing a different code needs a new instance.
     */
    public final Function1 onCodeChange;
    public final boolean isPhoneVerification;
    public final ConfirmYourIdentityViewModel viewModel;
    public final PaymentDetailsResponse paymentDetails;

    /**
     * Only stores references; no argument is checked for null here.
     */
    public OtpVerificationScreenInvoker(NavController navController, String phone, boolean showResend, boolean isEnabled, String code, Function1 onCodeChange, boolean isPhoneVerification, ConfirmYourIdentityViewModel viewModel, PaymentDetailsResponse paymentDetails, int i) {
        this.navController = navController;
        this.phone = phone;
        this.showResend = showResend;
        this.isEnabled = isEnabled;
        this.code = code;
        this.onCodeChange = onCodeChange;
        this.isPhoneVerification = isPhoneVerification;
        this.viewModel = viewModel;
        this.paymentDetails = paymentDetails;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer argument is ignored and the flags are always RecomposeScopeImplKt.updateChangedFlags(1), so
        // each invocation calls the screen the same way regardless of changedArg.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments follow the constructor's order. showResend, isEnabled and
        // isPhoneVerification are all booleans, so swapping any two of them would still compile
        // but feed the wrong flag to the screen.
        OTPVerificationScreenKtKt.OTPVerificationScreen(this.navController, this.phone, this.showResend, this.isEnabled, this.code, this.onCodeChange, this.isPhoneVerification, this.viewModel, this.paymentDetails, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
