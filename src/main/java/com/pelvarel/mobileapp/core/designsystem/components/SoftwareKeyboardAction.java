/*
 * Turns a possibly null SoftwareKeyboardController into a no-argument action whose effect depends
 * on variant. Variants 0 to 3 show the keyboard. Variants 4 to 6, and 20 and every other unlisted
 * value, hide it. Variants 7 to 19 pass the controller to field-specific helpers (address, email,
 * CVV and pickup-person fields) and return their result. Every inline branch checks for null
 * first, so without a controller those branches do nothing and still return Unit.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddShippingAddressBodyKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddressEmailComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CVVEditTextKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.PickupPersonEmailPhoneViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.PickupPersonFirstLastViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SoftwareKeyboardAction implements Function0 {
    public final int variant;
    /**
     * This field may be null. Inline branches check it before calling show or hide, while branches
     * 7 to 19 pass it to their helpers as is.
     */
    public final SoftwareKeyboardController keyboardController;

    /**
     * The variant is set by the caller and never changes, so each instance has exactly one
     * behaviour.
     */
    public SoftwareKeyboardAction(SoftwareKeyboardController softwareKeyboardController, int i) {
        this.variant = i;
        this.keyboardController = softwareKeyboardController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The field is read once into a local, so every branch uses the same reference.
        SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
        // For example, variant 2 shows the keyboard, variant 9 delegates to the first-name helper,
        // and variant 42 or -1 falls to default and hides it.
        switch (this.variant) {
            case 0:
                if (softwareKeyboardController != null) {
                    // Show is called only on a non-null controller; with null, the branch returns
                    // Unit with no effect.
                    softwareKeyboardController.show();
                }
                return Unit.INSTANCE;
            case 1:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.show();
                }
                return Unit.INSTANCE;
            case 2:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.show();
                }
                return Unit.INSTANCE;
            case 3:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.show();
                }
                return Unit.INSTANCE;
            case 4:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            case 5:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            case 6:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            case 7:
                // Delegating branches return the helper's result directly instead of Unit, and the
                // controller reaches the helper even when it is null.
                return AddShippingAddressBodyKt.hideKeyboardAfterZip(softwareKeyboardController);
            case 8:
                return AddShippingAddressBodyKt.hideKeyboardAfterCity(softwareKeyboardController);
            case 9:
                return AddShippingAddressBodyKt.hideKeyboardAfterFirstName(softwareKeyboardController);
            case 10:
                return AddShippingAddressBodyKt.hideKeyboardAfterLastName(softwareKeyboardController);
            case 11:
                return AddShippingAddressBodyKt.hideKeyboardAfterPhone(softwareKeyboardController);
            case 12:
                return AddShippingAddressBodyKt.hideKeyboardAfterAddressLine1(softwareKeyboardController);
            case 13:
                return AddShippingAddressBodyKt.hideKeyboardAfterAddressLine2(softwareKeyboardController);
            case 14:
                // The email, CVV and pickup-person fields use their own helpers in the same way as
                // the address fields above.
                return AddressEmailComponentKt.hideKeyboard(softwareKeyboardController);
            case 15:
                return CVVEditTextKt.hideKeyboard(softwareKeyboardController);
            case 16:
                return PickupPersonEmailPhoneViewKt.hideEmailKeyboard(softwareKeyboardController);
            case 17:
                return PickupPersonEmailPhoneViewKt.hidePhoneKeyboard(softwareKeyboardController);
            case 18:
                return PickupPersonFirstLastViewKt.hideFirstNameKeyboard(softwareKeyboardController);
            case 19:
                return PickupPersonFirstLastViewKt.hideLastNameKeyboard(softwareKeyboardController);
            case 20:
                // Branches 20 to 28 behave the same as 4 to 6: they hide the keyboard when a
                // controller exists.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            case 21:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            case 22:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            case 23:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            case 24:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            case 25:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            case 26:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            case 27:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            case 28:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            default:
                // Any unlisted variant, negative or above 28, ends here and hides the keyboard.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
