/*
 * Packs the arguments of five different composables into one Function2, with a variant code fixed
 * by which constructor overload was used. Each constructor stores its inputs into the shared slots
 * (first to fifth, flag, firstInt, secondInt) in its own order, and invoke casts them back by the
 * same mapping when called with a Composer. Variants 0, 1 and 4 call a composable and return Unit.
 * Variants 2 and 3 delegate to helper functions that also receive the unboxed Integer argument,
 * and return whatever those helpers return.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters;
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.VerifyShippingAddressResponse;
import com.pelvarel.mobileapp.core.database.entity.Store;
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedImageTopBarComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddShippingAddressScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddressVerificationScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionUi;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfilmentOptionsUiKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda implements Function2 {
    // Selects which composable is recomposed; the other fields hold its captured arguments.
    public final int variant;
    /**
     * The five Object slots are untyped, and their real type depends on variant. Reading one
     * outside invoke therefore needs the matching constructor's mapping.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    /**
     * Holds the changed value for variants 0, 2, 3 and 4. For variant 1 it holds the plain number
     * argument of the top bar.
     */
    public final int firstInt;
    /**
     * Holds defaults for every variant; in variant 1 it is passed as an ordinary argument just
     * before the Composer.
     */
    public final int secondInt;

    /**
     * Variant 3 stores the verify response in fourth and the AddressVerificationViewModel in
     * fifth, the order the variant-3 branch reads them back.
     */
    public ComponentLambda(AddAddressParameters addAddressParameters, NavHostController navHostController, ShippingAddressViewModel shippingAddressViewModel, VerifyShippingAddressResponse verifyResponse, boolean flag, AddressVerificationViewModel addressVerificationViewModel, int changed, int defaults) {
        this.variant = 3;
        this.first = addAddressParameters;
        this.second = navHostController;
        this.third = shippingAddressViewModel;
        this.fourth = verifyResponse;
        this.flag = flag;
        this.fifth = addressVerificationViewModel;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * Variant 4 stores in an order that differs from its parameter order; for example, the option
     * goes to third and the text to first. Invoke reverses this mapping when it calls
     * ComposeFulfilmentOptionHeader.
     */
    public ComponentLambda(FulfillmentOptionUi option, Function1 onSelect, ProductInfo productInfo, Store store, String text, boolean flag, int changed, int defaults) {
        this.variant = 4;
        this.third = option;
        this.second = onSelect;
        this.fourth = productInfo;
        this.fifth = store;
        this.first = text;
        this.flag = flag;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * Variant 1 puts the colours in third, the click action in fifth, the text style in fourth and
     * the number in firstInt.
     */
    public ComponentLambda(String title, String imageText, boolean flag, int number, TopAppBarColors topAppBarColors, Function0 function0, TextStyle textStyle, int defaults, int extra) {
        this.variant = 1;
        this.first = title;
        this.second = imageText;
        this.flag = flag;
        this.firstInt = number;
        this.third = topAppBarColors;
        this.fifth = function0;
        this.fourth = textStyle;
        this.secondInt = defaults;
    }

    /**
     * Variant 0 fills the slots in parameter order: the text, then three Function1 callbacks, then
     * a Function0, all for TopBarSearchComponent.
     */
    public ComponentLambda(String str, boolean flag, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int changed, int defaults) {
        this.variant = 0;
        this.first = str;
        this.flag = flag;
        this.second = function1;
        this.third = function12;
        this.fourth = function13;
        this.fifth = function0;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * Variant 2 stores the address parameters, NavController, state and both view models in first
     * through fifth, with the flag kept separately.
     */
    public ComponentLambda(boolean flag, AddAddressParameters addAddressParameters, NavController navController, ShippingAddressState shippingAddressState, ShippingAddressViewModel shippingAddressViewModel, AccountViewModel accountViewModel, int changed, int defaults) {
        this.variant = 2;
        this.flag = flag;
        this.first = addAddressParameters;
        this.second = navController;
        this.third = shippingAddressState;
        this.fourth = shippingAddressViewModel;
        this.fifth = accountViewModel;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any value outside 0 to 3 takes the default branch and treats the slots as
        // fulfilment-header arguments. A new variant therefore needs its own case.
        switch (this.variant) {
            case 0:
                // The captured changed value is ORed with 1 before updateChangedFlags, and
                // secondInt passes through as defaults.
                TopBarSearchComponentKt.TopBarSearchComponent((String) this.first, this.flag, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, (Function0) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 1:
                // Since firstInt is used here as the fourth argument, the changed flags come from
                // a fixed constant instead.
                CentreAlignedImageTopBarComponentKt.CentreAlignedImageTopBarComponent((String) this.first, (String) this.second, this.flag, this.firstInt, (TopAppBarColors) this.third, (Function0) this.fifth, (TextStyle) this.fourth, this.secondInt, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(199729));
                return Unit.INSTANCE;
            case 2:
                // The second argument is unboxed and handed on, so it must be a non-null Integer.
                // The helper's return value becomes the result of invoke.
                return AddShippingAddressScreenKt.verifyComponentComposable(this.flag, (AddAddressParameters) this.first, (NavController) this.second, (ShippingAddressState) this.third, (ShippingAddressViewModel) this.fourth, (AccountViewModel) this.fifth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // The slot casts must match the variant-3 constructor, or a ClassCastException is
                // thrown here.
                return AddressVerificationScreenKt.recomposeAddressVerificationScreen((AddAddressParameters) this.first, (NavHostController) this.second, (ShippingAddressViewModel) this.third, (VerifyShippingAddressResponse) this.fourth, this.flag, (AddressVerificationViewModel) this.fifth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            default:
                FulfilmentOptionsUiKt.ComposeFulfilmentOptionHeader((FulfillmentOptionUi) this.third, (Function1) this.second, (ProductInfo) this.fourth, (Store) this.fifth, (String) this.first, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
        }
    }
}
