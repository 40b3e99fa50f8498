/*
 * Function0 that calls a stored Function1 with the isPhoneVerification value of stored
 * OtpVerificationArgs. Both caseIndex branches make the same call, so the index does not change
 * the outcome. The Function1 result is discarded and Unit is returned.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OtpVerificationCallback implements Function0 {
    public final int caseIndex;
    public final OtpVerificationArgs args;
    public final Function1 function;

    /**
     * Parameter order is function, then args, then caseIndex; this differs from the field order.
     */
    public OtpVerificationCallback(Function1 function, OtpVerificationArgs otpVerificationArgs, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function;
        this.args = otpVerificationArgs;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.function.invoke(this.args.isPhoneVerification());
                return Unit.INSTANCE;
            default:
                this.function.invoke(this.args.isPhoneVerification());
                return Unit.INSTANCE;
        }
    }
}
