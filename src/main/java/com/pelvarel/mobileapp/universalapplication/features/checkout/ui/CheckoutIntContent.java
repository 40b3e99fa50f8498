/*
 * Carries an int value, a target object and a changed mask into one of three composables when
 * invoke is called with a Composer and an Integer. Variant 0 sends a Function0 target and the
 * value to checkoutDialogRecompose along with the incoming int; variant 1 draws BarcodeScanAction;
 * any other value treats the target as a FirstLastNameCallback for FirstLastNameContent.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.enrollment.callback.FirstLastNameCallback;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentFirstLastNameScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeBarcodeScanScreenComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckoutIntContent implements Function2 {
    public final int variant;
    public final int value;
    public final Object target;
    public final int changed;

    /**
     * This constructor always sets variant 1, so its Function0 reaches BarcodeScanAction; value
     * comes first and the changed mask second here.
     */
    public CheckoutIntContent(int i, int i2, Function0 function0) {
        this.variant = 1;
        this.value = i;
        this.target = function0;
        this.changed = i2;
    }

    /**
     * General form: the last int picks the branch, and target must be a Function0 for 0 or 1 and a
     * FirstLastNameCallback otherwise.
     */
    public CheckoutIntContent(Object obj, int i, int i2, int i3) {
        this.variant = i3;
        this.target = obj;
        this.value = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CheckoutScreenDialogsKt.checkoutDialogRecompose((Function0) this.target, this.value, this.changed, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branch 1 and the default do not pass on the incoming int; they send the stored
                // mask with bit 0 set, for example 2 becomes 3, through updateChangedFlags.
                StoreModeBarcodeScanScreenComponentsKt.BarcodeScanAction((Function0) this.target, this.value, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                EnrollmentFirstLastNameScreenKt.FirstLastNameContent((FirstLastNameCallback) this.target, this.value, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
