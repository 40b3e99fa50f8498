/*
 * A Function2 taking a Composer and change flags that re-renders one of two composables with the
 * state and the two callbacks captured at construction. The incoming change argument is unboxed
 * but ignored; the captured changed value, with bit 0 set and run through updateChangedFlags, is
 * forwarded instead.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentEmailCallBack;
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentPelvaRelUrlsCallback;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnrollmentEmailAgreementContent implements Function2 {
    // 0 recomposes the email checkbox, anything else the unsubscription agreement.
    public final int mode;
    /**
     * Change flags captured at construction; invoke forwards these rather than the changedArg it
     * receives.
     */
    public final int changed;
    public final EnrollmentEmailCallBack emailCallback;
    public final EnrollmentPelvaRelUrlsCallback pelvaRelUrlsCallback;
    public final EnrollmentDataState state;

    public EnrollmentEmailAgreementContent(EnrollmentDataState state, EnrollmentEmailCallBack emailCallback, EnrollmentPelvaRelUrlsCallback pelvaRelUrlsCallback, int changed, int mode) {
        this.mode = mode;
        this.state = state;
        this.emailCallback = emailCallback;
        this.pelvaRelUrlsCallback = pelvaRelUrlsCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        // The first argument must be a Composer or the cast throws ClassCastException; changedArg
        // is only unboxed, so a null there throws NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                // Setting bit 0 marks the flags forwarded to updateChangedFlags. For example,
                // changed 6 becomes 7, and 7 stays 7.
                int changedFlags = this.changed | 1;
                // The state and both callbacks are passed unchanged, so the re-rendered checkbox
                // receives exactly what was captured at construction.
                EmailComponentCheckboxKt.EmailComponentCheckbox(this.state, this.emailCallback, this.pelvaRelUrlsCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            default:
                // Same flag derivation as mode 0, feeding EmailUnSubscriptionAgreement instead of
                // EmailComponentCheckbox.
                int agreementChangedFlags = this.changed | 1;
                EmailUnSubscriptionAgreementKt.EmailUnSubscriptionAgreement(this.state, this.emailCallback, this.pelvaRelUrlsCallback, composer, RecomposeScopeImplKt.updateChangedFlags(agreementChangedFlags));
                return Unit.INSTANCE;
        }
    }
}
