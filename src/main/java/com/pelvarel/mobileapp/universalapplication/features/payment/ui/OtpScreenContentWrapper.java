/*
 * Adapts OTPVerificationScreenKt.ResendTimer to a two-argument composable function. invoke casts
 * the first argument to Composer and calls ResendTimer with the stored color and onVerified
 * callback, using flags from RecomposeScopeImplKt.a(1) rather than the Integer argument.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OtpScreenContentWrapper implements Function2 {
    public final long $color;
    public final Function0 $onVerified;

    public OtpScreenContentWrapper(int i, long j, Function0 function0) {
        this.$color = j;
        this.$onVerified = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        OTPVerificationScreenKt.ResendTimer(RecomposeScopeImplKt.a(1), this.$color, composer, this.$onVerified);
        return Unit.INSTANCE;
    }
}
