/*
 * Captures the arguments for one of three composables and renders it when invoked with a Composer:
 * selector 0 the mobile number component, 1 the add credit card screen and 2 the bottom navigation
 * component. The constructors share three untyped slots, a boolean and a StateManager-typed slot,
 * each storing its own argument types there. invoke casts them back by selector. The incoming
 * changed value is only cast to Integer; a constant 1 is passed through updateChangedFlags
 * instead.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.core.statemanager.managers.StateManager;
import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.AddCreditCardInfoScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel;
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui.BottomNavigationComponentKt;
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationContentLambda implements Function2 {
    // Fixed by the constructor used; selects which composable invoke() renders.
    public final int classId;
    /**
     * The content of these slots depends on the selector. primaryValue is a String for 0 and 1 but
     * the NavHostController for 2. secondaryValue is a String for 0, the NavController for 1 and
     * the MainViewModel for 2. tertiaryValue is a Function1, an AddPaymentViewModel or a
     * BottomNavigationViewModel.
     */
    public final Object secondaryValue;
    public final Object primaryValue;
    public final boolean flag;
    public final Object tertiaryValue;
    /**
     * Declared as StateManager, so each view model stored here (account, shipping address, store
     * mode) must be assignable to that type. invoke casts it back to the concrete view model.
     */
    public final StateManager stateManager;

    /**
     * Selector 1, although this constructor is declared first. The trailing int is not stored.
     */
    public NavigationContentLambda(NavController navController, String text, boolean flag, AddPaymentViewModel addPaymentViewModel, AccountViewModel accountViewModel, int i) {
        this.classId = 1;
        this.secondaryValue = navController;
        this.primaryValue = text;
        this.flag = flag;
        this.tertiaryValue = addPaymentViewModel;
        this.stateManager = accountViewModel;
    }

    /**
     * Selector 0: text and secondText go into different slots, and invoke passes text first and
     * secondText fourth to MobileNumberComponent.
     */
    public NavigationContentLambda(String text, Function1 callback, boolean flag, String secondText, ShippingAddressViewModel shippingAddressViewModel, int i) {
        this.classId = 0;
        this.primaryValue = text;
        this.tertiaryValue = callback;
        this.flag = flag;
        this.secondaryValue = secondText;
        this.stateManager = shippingAddressViewModel;
    }

    public NavigationContentLambda(NavHostController navHostController, boolean flag, MainViewModel mainViewModel, BottomNavigationViewModel bottomNavigationViewModel, StoreModeMainViewModel storeModeMainViewModel, int i) {
        this.classId = 2;
        this.primaryValue = navHostController;
        this.flag = flag;
        this.secondaryValue = mainViewModel;
        this.tertiaryValue = bottomNavigationViewModel;
        this.stateManager = storeModeMainViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MobileNumberComponentKt.MobileNumberComponent((String) this.primaryValue, (Function1) this.tertiaryValue, this.flag, (String) this.secondaryValue, (ShippingAddressViewModel) this.stateManager, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AddCreditCardInfoScreenKt.AddCreditCardInfoScreen((NavController) this.secondaryValue, (String) this.primaryValue, this.flag, (AddPaymentViewModel) this.tertiaryValue, (AccountViewModel) this.stateManager, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
            // Selector 2 and any unmatched value end up here.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BottomNavigationComponentKt.BottomNavigationComponent((NavHostController) this.primaryValue, this.flag, (MainViewModel) this.secondaryValue, (BottomNavigationViewModel) this.tertiaryValue, (StoreModeMainViewModel) this.stateManager, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
