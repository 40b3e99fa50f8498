/*
 * Forwards a changed text value from the pickup person views to the held AddPersonInfoCallback
 * through one of three view helpers, chosen by the variant given at construction.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui;

import com.pelvarel.mobileapp.core.data.storepickup.callback.AddPersonInfoCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PickupPersonCallbackInvoker implements Function1 {

    /* Selects which field change this instance forwards. */
    public final int variant;

    public final AddPersonInfoCallback callback;

    public PickupPersonCallbackInvoker(AddPersonInfoCallback callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        // Case 0 returns Unit.INSTANCE itself because onEmailChanged's result is not returned.
        // Other cases return the helper's result, and every variant except 0 and 1 reaches the
        // first-name helper.
        switch (this.variant) {
            case 0:
                PickupPersonEmailPhoneViewKt.onEmailChanged(this.callback, (String) p0);
                return Unit.INSTANCE;
            case 1:
                return PickupPersonFirstLastViewKt.invokeLastNameChange(this.callback, (String) p0);
            default:
                return PickupPersonFirstLastViewKt.invokeFirstNameChange(this.callback, (String) p0);
        }
    }
}
