/*
 * Calls one of three EditPaymentCardScreenKt composables, chosen by caseIndex, with a stored
 * EditPaymentState, EditCreditPaymentCallback and text string: 0 draws the content, 1 the form,
 * and any other value the footer. All three receive the Composer passed to invoke and the stored
 * changedFlags with bit 0 set, after passing through RecomposeScopeImplKt.updateChangedFlags.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.payment.callback.EditCreditPaymentCallback;
import com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditPaymentCardScreenUpdater implements Function2 {
    public final int caseIndex;
    public final EditCreditPaymentCallback callback;
    public final int changedFlags;
    public final String text;
    public final EditPaymentState viewState;

    /**
     * Argument order differs from field order: i is stored as changedFlags and the final i2 as
     * caseIndex.
     */
    public EditPaymentCardScreenUpdater(EditPaymentState editPaymentState, EditCreditPaymentCallback editCreditPaymentCallback, String str, int i, int i2) {
        this.caseIndex = i2;
        this.viewState = editPaymentState;
        this.callback = editCreditPaymentCallback;
        this.text = str;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        // The Integer on the next line is only cast and unboxed; a null or wrong-typed second
        // argument throws, and its value never reaches the composables.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                EditPaymentState editPaymentState = this.viewState;
                EditCreditPaymentCallback editCreditPaymentCallback = this.callback;
                String str = this.text;
                // changedFlags | 1 turns on bit 0 (for example, 4 becomes 5) before the result
                // goes through updateChangedFlags.
                EditPaymentCardScreenKt.EditPaymentCardContent(editPaymentState, editCreditPaymentCallback, str, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                EditPaymentState editPaymentState2 = this.viewState;
                EditCreditPaymentCallback editCreditPaymentCallback2 = this.callback;
                String str2 = this.text;
                EditPaymentCardScreenKt.EditPaymentCardForm(editPaymentState2, editCreditPaymentCallback2, str2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                EditPaymentState editPaymentState3 = this.viewState;
                EditCreditPaymentCallback editCreditPaymentCallback3 = this.callback;
                String str3 = this.text;
                EditPaymentCardScreenKt.EditPaymentCardFooter(editPaymentState3, editCreditPaymentCallback3, str3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
