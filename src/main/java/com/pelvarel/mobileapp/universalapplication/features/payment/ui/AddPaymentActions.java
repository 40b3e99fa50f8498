/*
 * Function0 holding an AddPaymentViewModel: invoke dismisses the generic alert for caseIndex 0,
 * and for any other index reports the fixed Confirm Identity screen name through
 * screenCallPDPAnalytic.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddPaymentActions implements Function0 {
    public final int caseIndex;
    public final AddPaymentViewModel viewModel;

    public AddPaymentActions(AddPaymentViewModel addPaymentViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = addPaymentViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.viewModel.dismissGenericAlert();
                return Unit.INSTANCE;
            // Every non-zero index reaches the analytics call, not only 1.
            default:
                this.viewModel.screenCallPDPAnalytic("Releases: Add Payment Method: Confirm Identity");
                return Unit.INSTANCE;
        }
    }
}
