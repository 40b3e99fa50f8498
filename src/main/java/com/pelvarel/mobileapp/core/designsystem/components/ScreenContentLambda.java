/*
 * Restarts one of five screen-level composables from seven untyped object slots and two ints,
 * choosing the target by id. The dedicated constructor always builds the OTP verification case, id
 * 3. The general constructor takes any id: 0 is FLText, 1 and 2 are the saved-address and
 * edit-person screens, and every other value falls through to ProductDetailsScreen. The meaning of
 * the two ints changes from branch to branch, so a caller must fill them for the id it picks.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse;
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddressArgument;
import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.SavedShippingAddressScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.EditPersonInfoScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel;
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationArgs;
import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.OTPVerificationScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel;
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;
    /**
     * For id 0 and the default branch this is the changed mask, ORed with 1 before
     * updateChangedFlags. For ids 1 and 2 it is forwarded as is. For id 3 it is
     * OTPVerificationScreen's own plain int argument.
     */
    public final int firstInt;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * For id 0 and the default branch this is the defaults mask, passed through untouched. For ids
     * 1 and 2 it is forwarded as is. For id 3 it is the changed mask.
     */
    public final int secondInt;

    /**
     * Maps each argument straight to its slot. firstInt becomes the screen's own int and secondInt
     * the changed mask, which is the reverse of how id 0 and the default branch use them.
     */
    public ScreenContentLambda(ConfirmYourIdentityState state, OtpVerificationArgs args, int firstInt, Function1 onFirstChange, Function1 onSecondChange, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int secondInt) {
        this.id = 3;
        this.first = state;
        this.second = args;
        this.firstInt = firstInt;
        this.third = onFirstChange;
        this.fourth = onSecondChange;
        this.fifth = firstAction;
        this.sixth = secondAction;
        this.seventh = thirdAction;
        this.secondInt = secondInt;
    }

    /**
     * The three trailing ints end with id. Because all three are int, swapping them still
     * compiles, and a wrong id selects a branch whose casts then fail.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int firstInt, int secondInt, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) p1;
                // With firstInt = 0, FLText receives updateChangedFlags(1), and secondInt, say 2,
                // goes through untouched as its defaults mask.
                FLTextKt.FLText((String) this.first, (Modifier) this.second, (TextStyle) this.third, (FLTextParams) this.fourth, (FLTextIconParams) this.fifth, (FLTextIconParams) this.sixth, (ComposableLambdaImpl) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Ids 1 and 2 return the callee's result rather than Unit. They also hand the
                // callee the caller's own int from p2, so p2 must be a non-null Integer here.
                return SavedShippingAddressScreenKt.showSavedShippingAddressScreen((AddressArgument) this.first, (NavController) this.second, (Function0) this.third, (SavedShippingAddressState) this.fourth, (SavedShippingAddressViewModel) this.fifth, (Function1) this.sixth, (AccountViewModel) this.seventh, this.firstInt, this.secondInt, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // The fourth slot must hold a Boolean. A null there is passed on, while a value of
                // any other class fails the cast.
                return EditPersonInfoScreenKt.showEditPersonInfoScreen((NavController) this.first, (Function0) this.second, (UpdateBagResponse) this.third, (Boolean) this.fourth, (EstimateDeliveryViewModel) this.fifth, (ProfileViewModel) this.sixth, (PickupPersonInfoViewModel) this.seventh, this.firstInt, this.secondInt, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) p1;
                // Both ints are used here: firstInt goes in as a plain argument, and only
                // secondInt is treated as the changed mask.
                OTPVerificationScreenKt.OTPVerificationScreen((ConfirmYourIdentityState) this.first, (OtpVerificationArgs) this.second, this.firstInt, (Function1) this.third, (Function1) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                // Reached for id 4 and for any id not matched above, including negatives, so an
                // unexpected id tries to cast its slots as the product details arguments.
                ProductDetailsScreenKt.ProductDetailsScreen((String) this.first, (String) this.second, (String) this.third, (NavController) this.fourth, (MainViewModel) this.fifth, (ProductDetailsViewModel) this.sixth, (Function0) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
        }
    }
}
