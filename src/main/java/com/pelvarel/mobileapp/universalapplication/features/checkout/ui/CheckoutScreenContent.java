/*
 * Stores up to four untyped arguments, one function, a flag and a changed mask, and on invoke
 * casts them back to the types one of five screens expects. Variant 0 renders the checkout
 * general-information block, 1 the sign-in content, 2 the order-confirmed details, 3 the pager
 * component and any other value the store-mode PDP content. Each branch reads the same fields in a
 * different role, so the constructor used must fill them in the layout that branch casts. Only
 * branch 0 forwards the incoming int; the others rebuild the mask from the stored one.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.pelvarel.mobileapp.core.database.entity.Store;
import com.pelvarel.mobileapp.universalapplication.common.AppUrls;
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData;
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState;
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState;
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenData;
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation.OrderConfirmedScreenCallbacks;
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui.OrderConfirmedDetailsKt;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.PagerComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModePdpScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CheckoutScreenContent implements Function2 {
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Function function;
    public final boolean flag;
    public final int changed;

    /**
     * General constructor for variants 0 to 2, and usable for others if the slots are filled to
     * match; arguments land in firstArg to fourthArg in order, with the last int as the variant.
     */
    public CheckoutScreenContent(Object obj, Object obj2, Object obj3, Object obj4, Function function, boolean z, int i, int i2) {
        this.variant = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.function = function;
        this.flag = z;
        this.changed = i;
    }

    /**
     * Fixes variant 3 and reorders its inputs into slots: items go to firstArg, flxState to
     * secondArg, text to thirdArg, store to fourthArg and onItemClick to function, which is the
     * order branch 3 reads them back in.
     */
    public CheckoutScreenContent(List items, Function1 onItemClick, boolean z, FlxState flxState, String text, Store store, int i) {
        this.variant = 3;
        this.firstArg = items;
        this.function = onItemClick;
        this.flag = z;
        this.secondArg = flxState;
        this.thirdArg = text;
        this.fourthArg = store;
        this.changed = i;
    }

    /**
     * Fixes variant 4, which the switch reaches through its default; state, viewModel, the
     * Function0 and the Function3 fill firstArg to fourthArg and the Function1 fills function.
     */
    public CheckoutScreenContent(boolean z, StoreModePdpState state, StoreModePdpViewModel viewModel, Function1 function1, Function0 function0, Function3 function3, int i) {
        this.variant = 4;
        this.flag = z;
        this.firstArg = state;
        this.secondArg = viewModel;
        this.function = function1;
        this.thirdArg = function0;
        this.fourthArg = function3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The changed mask is read once here and reused by every branch.
        int i2 = this.changed;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Branch 0 passes the stored mask and the incoming int as they are, leaving their
                // handling to renderGeneralInformation.
                return CheckOutSubItemViewKt.renderGeneralInformation((EstimateDeliveryState) this.firstArg,
                        (CheckoutCallback) this.secondArg, (CheckoutNavigationCallback) this.thirdArg,
                        (AppUrls) this.fourthArg, (Function1) this.function, this.flag, i2, composer, intValue);

            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both FocusRequester values are read from thirdArg and fourthArg and the
                // Function0 from function, so the general constructor must receive them in those
                // positions.
                SignInScreenKt.SignInContent((SignInScreenData) this.firstArg, (SoftwareKeyboardController) this.secondArg,
                        (FocusRequester) this.thirdArg, (FocusRequester) this.fourthArg, (Function0) this.function,
                        this.flag, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;

            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // thirdArg must hold a ShopLandingContentState and both fourthArg and function
                // must be Function0 values; any mismatch throws ClassCastException here.
                OrderConfirmedDetailsKt.OrderConfirmedDetails((PlaceOrderData) this.firstArg,
                        (OrderConfirmedScreenCallbacks) this.secondArg, (ShopLandingContentState) this.thirdArg,
                        (Function0) this.fourthArg, (Function0) this.function, this.flag, composer3,
                        RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;

            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored mask gets bit 0 set before updateChangedFlags, so a mask of 8 is sent
                // as 9.
                PagerComponentKt.PagerComponent((List) this.firstArg, (Function1) this.function,
                        this.flag, (FlxState) this.secondArg, (String) this.thirdArg,
                        (Store) this.fourthArg, composer4, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;

            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flag goes first for StoreModePdpContent, unlike the other branches where it
                // follows the object arguments.
                StoreModePdpScreenKt.StoreModePdpContent(this.flag, (StoreModePdpState) this.firstArg,
                        (StoreModePdpViewModel) this.secondArg, (Function1) this.function,
                        (Function0) this.thirdArg, (Function3) this.fourthArg, composer5,
                        RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
