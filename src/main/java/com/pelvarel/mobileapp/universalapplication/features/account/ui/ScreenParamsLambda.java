/*
 * Packages the arguments of six composable screens or rows so each can be called later as a
 * two-argument function of a Composer and change flags. A constructor fixes kind and stores the
 * screen's arguments into the generic fields param, arg, callback, secondCallback, flag and
 * changed. invoke then casts them back in the order that screen expects. Which field holds which
 * argument differs per kind, so a constructor and its matching invoke branch must be changed
 * together. Most branches pass the stored changed value with its lowest bit set through
 * updateChangedFlags and drop the incoming flags, while kind 3 forwards the incoming flags and
 * returns the screen's own result.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.common.environment.Environment;
import com.pelvarel.mobileapp.core.common.remoteconfigs.model.FeatureFlag;
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters;
import com.pelvarel.mobileapp.core.database.entity.Store;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentManagerScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.ConfigPanelScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.SameAsShippingCheckboxViewKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.OrderDetailsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsState;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel;
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListScreenKt$ProductBodyView$nestedScrollConnection$1$1;
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListScreenParams;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.model.SaveShoeSizesParams;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.SaveShoeSizesScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Each instance is immutable, so invoking it again repeats the same call with the same captured
 * arguments.
 */
public final class ScreenParamsLambda implements Function2 {
    /**
     * 0 is the store tile, 1 the environment sheet, 2 the feature flag row, 3 the same-as-shipping
     * checkbox, 4 the order details content and 5 the product list; any other value is the save
     * shoe sizes screen.
     */
    public final int kind;
    /**
     * First screen argument: a store list, an Environment, a FeatureFlag, address parameters,
     * order state, product list params or shoe size params, depending on kind.
     */
    public final Object param;
    /**
     * For most kinds this is the caller's change flags, reused with bit 0 set at invoke; for kind
     * 2 it is an ordinary argument passed to FeatureFlagRow.
     */
    public final int changed;
    /**
     * Second slot: a Modifier, the base-path callback, a group name, the shipping state, a view
     * model or the scroll connection, depending on kind.
     */
    public final Object arg;
    public final boolean flag;
    /**
     * Holds a callback for most kinds, but a Store for kind 0, a NavController for kind 4 and a
     * screen name string for kind 5.
     */
    public final Object callback;
    /**
     * Usually the dismiss, reset, skip or click callback; for kind 4 it holds the color serials
     * string.
     */
    public final Object secondCallback;

    /**
     * Fixes kind 2 and stores $changed as the row's own argument; the trailing int only selects
     * this overload.
     */
    public ScreenParamsLambda(FeatureFlag $param, int $changed, String $groupName, boolean $isEnabled, Function2 $onToggled, Function2 $onReset, int i) {
        this.kind = 2;
        this.param = $param;
        this.changed = $changed;
        this.arg = $groupName;
        this.flag = $isEnabled;
        this.callback = $onToggled;
        this.secondCallback = $onReset;
    }

    /**
     * Kind 1: onDismiss goes to secondCallback and onBasePathConfirmed to arg, matching the order
     * invoke reads them back.
     */
    public ScreenParamsLambda(boolean $isExpanded, Environment $currentEnvironment, Function0 $onDismiss, Function3 $onBasePathConfirmed, Function4 $onApiKeyConfirmed, int $$changed) {
        this.kind = 1;
        this.flag = $isExpanded;
        this.param = $currentEnvironment;
        this.secondCallback = $onDismiss;
        this.arg = $onBasePathConfirmed;
        this.callback = $onApiKeyConfirmed;
        this.changed = $$changed;
    }

    /**
     * Kind 4: the NavController is stored in callback and the color serials in secondCallback.
     */
    public ScreenParamsLambda(OrderDetailsState $state, OrderDetailsViewModel $viewModel, NavController $navController, String $colorSerials, boolean $isLiveModeEnabled, int $$changed) {
        this.kind = 4;
        this.param = $state;
        this.arg = $viewModel;
        this.callback = $navController;
        this.secondCallback = $colorSerials;
        this.flag = $isLiveModeEnabled;
        this.changed = $$changed;
    }

    /**
     * Kind 5: the screen name is stored in callback and the click handler in secondCallback.
     */
    public ScreenParamsLambda(ProductListScreenParams $params, ProductListScreenKt$ProductBodyView$nestedScrollConnection$1$1 $nestedScrollConnection, boolean $isLoggedIn, String $screenName, Function1 $sendUseInstructionsClick, int i) {
        this.kind = 5;
        this.param = $params;
        this.arg = $nestedScrollConnection;
        this.flag = $isLoggedIn;
        this.callback = $screenName;
        this.secondCallback = $sendUseInstructionsClick;
        this.changed = i;
    }

    /**
     * Kind 6: onSave goes to callback and onSkip to secondCallback; invoke passes secondCallback
     * first, so the screen receives skip and then save.
     */
    public ScreenParamsLambda(SaveShoeSizesParams $params, ShoppingPreferencesViewModel $vm, boolean $isCheckout, Function0 $onSkip, Function0 $onSave, int $$changed) {
        this.kind = 6;
        this.param = $params;
        this.arg = $vm;
        this.flag = $isCheckout;
        this.secondCallback = $onSkip;
        this.callback = $onSave;
        this.changed = $$changed;
    }

    /**
     * Used for kinds 0 and 3, which have no dedicated overload; kind is the last argument, and
     * secondCallback must be a Kotlin Function.
     */
    public ScreenParamsLambda(boolean flag, Object param, Object arg, Object callback, Function secondCallback, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.param = param;
        this.arg = arg;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Kind 0: with a stored changed value of 4, the call receives
                // updateChangedFlags(5), and the incoming flags are unboxed and dropped.
                AccountTabScreenKt.storeTile(this.flag, (List) this.param, (Modifier) this.arg, (Store) this.callback, (Function0) this.secondCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                EnvironmentManagerScreenKt.EnvironmentSheet(this.flag, (Environment) this.param, (Function0) this.secondCallback, (Function3) this.arg, (Function4) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                // Kind 2 uses the fixed value 9 for the flags, while changed travels as an
                // ordinary argument.
                ConfigPanelScreenKt.FeatureFlagRow((FeatureFlag) this.param, this.changed, (String) this.arg, this.flag, (Function2) this.callback, (Function2) this.secondCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 3:
                // Kind 3 is the only branch that forwards the incoming flags, and it returns
                // whatever SameAsShippingCheckboxView returns rather than Unit.INSTANCE.
                return SameAsShippingCheckboxViewKt.SameAsShippingCheckboxView(this.flag, (AddAddressParameters) this.param, (ShippingAddressState) this.arg, (Function1) this.callback, (Function1) this.secondCallback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                ((Integer) obj2).intValue();
                // Arguments are cast back in the order the kind-4 constructor stored them, so
                // reordering either place breaks the casts.
                OrderDetailsScreenKt.OrderDetailsContent((OrderDetailsState) this.param, (OrderDetailsViewModel) this.arg, (NavController) this.callback, (String) this.secondCallback, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                ProductListComponentKt.ProductListComponent((ProductListScreenParams) this.param, (ProductListScreenKt$ProductBodyView$nestedScrollConnection$1$1) this.arg, this.flag, (String) this.callback, (Function1) this.secondCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Default branch: with a stored changed value of 0, the screen receives
                // updateChangedFlags(1).
                SaveShoeSizesScreenKt.SaveShoeSizesScreen((SaveShoeSizesParams) this.param, (ShoppingPreferencesViewModel) this.arg, this.flag, (Function0) this.secondCallback, (Function0) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
