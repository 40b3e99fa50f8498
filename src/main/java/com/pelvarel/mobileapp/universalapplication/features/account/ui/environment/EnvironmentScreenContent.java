/*
 * Turns stored arguments into a two-argument recompose callback for four composables. Case 0 runs
 * EnvironmentRow, case 1 runs checkoutSubItemsContent, case 2 runs OtpPhoneNumberContent, and any
 * other value runs FulfillmentOptionRow. Each instance keeps the composable's arguments in four
 * untyped slots, two booleans and the caller's changed mask. invoke casts the slots back to the
 * types the chosen composable expects. The three constructors fill the slots in different orders,
 * so a slot's meaning depends on which constructor set classId.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.pelvarel.mobileapp.core.common.environment.Environment;
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckOutSubItemViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.OTPPhoneNumberScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.OtpPhoneNumberScreenParams;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionUi;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FullFilmentOptionsUIExtensionKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductInfo;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.StoreInfoSelectionDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callbacks of several composables, selected by classId.
public final class EnvironmentScreenContent implements Function2 {
    public final int classId;
    /**
     * The caller's changed mask. Cases 0, 2 and the default set bit 0 and pass it through
     * updateChangedFlags, while case 1 passes it unaltered beside the composer's own flags.
     */
    public final int changed;
    /**
     * Whatever its name, this is only the boolean handed, after the fourth slot, to the composable
     * each case calls.
     */
    public final boolean isGoogleLoginEnabled;
    public final boolean flag;
    /**
     * The casts in invoke are the only check on these slots, so a constructor call with wrongly
     * typed objects fails there with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes classId 0 for EnvironmentRow. Here the flag comes second and the three callbacks fill
     * slots two to four.
     */
    public EnvironmentScreenContent(Environment environment, boolean flag, Function0 second, Function0 third, Function0 fourth, boolean isGoogleLoginEnabled, int changed) {
        this.classId = 0;
        this.first = environment;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.isGoogleLoginEnabled = isGoogleLoginEnabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Setting bit 0 before updateChangedFlags means a stored mask of 6 is handed over
                // as 7, and a stored 7 stays 7.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EnvironmentManagerScreenKt.EnvironmentRow((Environment) this.first, this.flag, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, this.isGoogleLoginEnabled, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                // Only case 1 reads the second invoke argument. That argument must be a non-null
                // Integer or the cast or unboxing throws. This case also returns whatever
                // checkoutSubItemsContent returns, not Unit.INSTANCE.
                int changedFlags = (Integer) changedArg;
                return CheckOutSubItemViewKt.checkoutSubItemsContent((List) this.first, (EstimateDeliveryState) this.second, this.flag, (CheckoutCallback) this.third, (CheckoutNavigationCallback) this.fourth, this.isGoogleLoginEnabled, this.changed, composer2, changedFlags);
            case 2:
                Composer composer3 = (Composer) composerArg;
                int otpChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Slot order here follows the case-2 constructor: the text is in second and the
                // keyboard controller in third.
                OTPPhoneNumberScreenKt.OtpPhoneNumberContent((OtpPhoneNumberScreenParams) this.first, (String) this.second, (SoftwareKeyboardController) this.third, (Function1) this.fourth, this.flag, this.isGoogleLoginEnabled, composer3, otpChanged);
                return Unit.INSTANCE;
            // Reached by every classId other than 0, 1 and 2, which only the general constructor
            // can set.
            default:
                Composer composer4 = (Composer) composerArg;
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FullFilmentOptionsUIExtensionKt.FulfillmentOptionRow((FulfillmentOptionUi) this.first, (StoreInfoSelectionDetails) this.second, this.flag, (ProductInfo) this.third, (Function1) this.fourth, this.isGoogleLoginEnabled, composer4, updated);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes classId 2. The mapping of text to second and the controller to third must stay in step
     * with the casts in case 2.
     */
    public EnvironmentScreenContent(OtpPhoneNumberScreenParams otpPhoneNumberScreenParams, String text, SoftwareKeyboardController softwareKeyboardController, Function1 callback, boolean flag, boolean isGoogleLoginEnabled, int changed) {
        this.classId = 2;
        this.first = otpPhoneNumberScreenParams;
        this.second = text;
        this.third = softwareKeyboardController;
        this.fourth = callback;
        this.flag = flag;
        this.isGoogleLoginEnabled = isGoogleLoginEnabled;
        this.changed = changed;
    }

    /**
     * The slot order (first, second, flag, third, fourth) matches the parameter order of both
     * checkoutSubItemsContent and FulfillmentOptionRow, so this constructor fits case 1 and the
     * default.
     */
    public EnvironmentScreenContent(Object first, Object second, boolean flag, Object third, Object fourth, boolean isGoogleLoginEnabled, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.isGoogleLoginEnabled = isGoogleLoginEnabled;
        this.changed = changed;
    }
}
