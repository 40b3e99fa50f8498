/*
 * Captures the ten values that StoreModePdpScreen takes besides its Composer and flags, so the
 * composable can be run again later as a two-argument Compose lambda. Each invoke replays those
 * same captured values into StoreModePdpScreenKt.StoreModePdpScreen with the Composer it receives.
 * The caller does not have to rebuild its inputs.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StoreModePdpScreenLambda implements Function2 {
    public final Function1 onAction;
    public final Function0 $shareActionHandler;
    public final StoreModePdpViewModel viewModel;
    public final ShoppingPreferencesViewModel $shoppingPrefsViewModel;
    public final Function1 $sizeChangeHandler;
    public final Function1 onOptionChange;
    public final Function3 $optionContent;
    public final String productId;
    public final boolean isEnabled;
    public final VariantOptionsUi variantOptions;

    public StoreModePdpScreenLambda(Function1 function1, Function0 function0, StoreModePdpViewModel storeModePdpViewModel, ShoppingPreferencesViewModel shoppingPreferencesViewModel, Function1 function12, Function1 function13, Function3 function3, String str, boolean z, VariantOptionsUi variantOptionsUi, int i) {
        this.onAction = function1;
        this.$shareActionHandler = function0;
        this.viewModel = storeModePdpViewModel;
        this.$shoppingPrefsViewModel = shoppingPreferencesViewModel;
        this.$sizeChangeHandler = function12;
        this.onOptionChange = function13;
        this.$optionContent = function3;
        this.productId = str;
        this.isEnabled = z;
        this.variantOptions = variantOptionsUi;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type fails this cast.
        Composer composer = (Composer) obj;
        // The second argument of invoke is not read. The flags are computed from the constant 1
        // through updateChangedFlags, so changed bits passed in on a given call do not reach the
        // screen.
        StoreModePdpScreenKt.StoreModePdpScreen(this.onAction, this.$shareActionHandler, this.viewModel, this.$shoppingPrefsViewModel, this.$sizeChangeHandler, this.onOptionChange, this.$optionContent, this.productId, this.isEnabled, this.variantOptions, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
