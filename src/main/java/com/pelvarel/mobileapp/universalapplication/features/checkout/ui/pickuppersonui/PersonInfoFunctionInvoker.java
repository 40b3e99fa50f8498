/*
 * Routes one value from the pickup person edit screen to one of five EditPersonInfoScreenKt
 * handlers, passing along the held view model. The variant chosen at construction fixes which
 * handler runs, and the argument is cast to the type that handler takes.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui;

import com.pelvarel.mobileapp.core.data.storepickup.model.PickupContactRequestBody;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel;

import kotlin.jvm.functions.Function1;

public final class PersonInfoFunctionInvoker implements Function1 {

    /* Selects which of the screen's lambda bodies this instance runs. */
    public final int variant;

    /**
     * Passed unchanged as the first argument to every handler.
     */
    public final PickupPersonInfoViewModel viewModel;

    public PersonInfoFunctionInvoker(PickupPersonInfoViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // Variants 0 to 3 pick fixed handlers, and any other value, including negatives, runs
        // onFirstNameChanged. An argument of the wrong type throws ClassCastException, while null
        // passes through the cast.
        switch (this.variant) {
            case 0:
                return EditPersonInfoScreenKt.submitPickupContact(this.viewModel, (PickupContactRequestBody) p0);
            case 1:
                return EditPersonInfoScreenKt.onLastNameChanged(this.viewModel, (String) p0);
            case 2:
                return EditPersonInfoScreenKt.onPhoneChanged(this.viewModel, (String) p0);
            case 3:
                return EditPersonInfoScreenKt.onEmailChanged(this.viewModel, (String) p0);
            default:
                return EditPersonInfoScreenKt.onFirstNameChanged(this.viewModel, (String) p0);
        }
    }
}
