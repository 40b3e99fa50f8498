/*
 * Packs up to six object arguments and two integers for a later composable call, then, when
 * invoked with a Composer and flags, runs one of six bodies picked by kind:
 * invokeShowSavedAddress, updateAppliedDiscountPillView, renderCheckOutSubItemView,
 * invokePersonInfoView, ContinueAndCancelButtons or TryOnConfirmedScreen. The six Object fields
 * change meaning with kind, and the fixed-kind constructors put their arguments in the slots their
 * branch casts from. Kinds 0 to 3 forward the caller's flags and both integers to helper
 * functions. Kind 4 and the default branch ignore those flags and call the composable directly,
 * with a mask built from firstInt.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.pelvarel.mobileapp.core.data.storepickup.callback.AddPersonInfoCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.AppliedDiscountPillViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckOutSubItemViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckOutUIConfig;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.EditPersonInfoScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentContinueButtonktKt;
import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.TryOnConfirmedScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PersonInfoComposeLambda implements Function2 {
    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * Slot meanings depend on kind: in kind 3 first is an AddPersonInfoCallback, while kind 1
     * reads it as a Function0 and kind 2 as an EstimateDeliveryState.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * For kind 4 and the default branch, firstInt is the changed mask and secondInt is passed as
     * the last argument; kinds 0 to 3 pass both on unchanged.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Fixes kind at 3 and stores the list in second and the flag in third, the slots case 3 reads
     * them from, rather than following the argument order.
     */
    public PersonInfoComposeLambda(AddPersonInfoCallback callback, Boolean flag, PickupPersonContactState contactState, ProfileState profileState, List list, PickupPersonInfoViewModel viewModel, int firstInt, int secondInt) {
        this.kind = 3;
        this.first = callback;
        this.third = flag;
        this.fourth = contactState;
        this.fifth = profileState;
        this.second = list;
        this.sixth = viewModel;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Leaves kind to the caller; its slot layout, with a Function1 in fifth, fits the casts in
     * cases 0 and 2.
     */
    public PersonInfoComposeLambda(Object first, Object second, Object third, Object fourth, Function1 fifth, Object sixth, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Puts the text in sixth, the slot that cases 0 and 1 and the default branch read as a String.
     */
    public PersonInfoComposeLambda(String text, Object first, Object second, Object third, Object fourth, Function fifth, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.sixth = text;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes kind at 4; fourth must stay a Modifier.Companion because case 4 casts to that exact
     * type rather than to Modifier.
     */
    public PersonInfoComposeLambda(Function0 first, Function0 second, Function0 third, Modifier.Companion modifier, String text, Function0 fifth, int firstInt, int secondInt) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = modifier;
        this.sixth = text;
        this.fifth = fifth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer it = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // Any kind outside 0 to 4 falls to the TryOnConfirmedScreen branch, so a wrong kind shows
        // up as a ClassCastException and not as a missing branch.
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) this.first;
                List list = (List) this.second;
                Boolean bool = (Boolean) this.third;
                return SavedShippingAddressBodyKt.invokeShowSavedAddress(pair, list, bool, (SavedShippingAddressViewModel) this.fourth, (Function1) this.fifth, (String) this.sixth, this.firstInt, this.secondInt, it, flags);
            case 1:
                return AppliedDiscountPillViewKt.updateAppliedDiscountPillView((String) this.sixth, (Function0) this.first, (Function0) this.second, (Function2) this.third, (String) this.fourth, (Function2) this.fifth, this.firstInt, this.secondInt, it, flags);
            case 2:
                return CheckOutSubItemViewKt.renderCheckOutSubItemView((EstimateDeliveryState) this.first, (CheckoutCallback) this.second, (CheckoutNavigationCallback) this.third, (CheckOutUIConfig) this.fourth, (Function1) this.fifth, (Modifier) this.sixth, this.firstInt, this.secondInt, it, flags);
            case 3:
                return EditPersonInfoScreenKt.invokePersonInfoView((AddPersonInfoCallback) this.first, (Boolean) this.third, (PickupPersonContactState) this.fourth, (ProfileState) this.fifth, (List) this.second, (PickupPersonInfoViewModel) this.sixth, this.firstInt, this.secondInt, it, flags);
            case 4:
                // Sets bit 0 of the stored mask before updateChangedFlags, so a firstInt of 6 is
                // passed as 7; the flags argument of invoke is not used on this path.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                // secondInt goes last, after the Composer and the updated mask.
                EnrollmentContinueButtonktKt.ContinueAndCancelButtons((Function0) this.first, (Function0) this.second, (Function0) this.third, (Modifier.Companion) this.fourth, (String) this.sixth, (Function0) this.fifth, it, updatedFlags, this.secondInt);
                // The composable returns nothing, so Unit.INSTANCE is returned to give Function2
                // its result.
                return Unit.INSTANCE;
            default:
                // Same mask step as case 4: a firstInt of 0 becomes 1 before updateChangedFlags.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                TryOnConfirmedScreenKt.TryOnConfirmedScreen((String) this.sixth, (String) this.first, (String) this.second, (StoreModeViewModel) this.third, (Function0) this.fourth, (Function0) this.fifth, it, updatedFlags2, this.secondInt);
                return Unit.INSTANCE;
        }
    }
}
