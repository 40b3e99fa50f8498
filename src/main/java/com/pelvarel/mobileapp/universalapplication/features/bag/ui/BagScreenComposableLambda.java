/*
 * Replays one of five screen-level composables with a new Composer. It uses a primary object, a
 * callback, a flag and a secondary object stored at construction. invoke switches on variant,
 * casts the slots to what that composable expects, and passes a literal changed mask through the
 * Compose runtime's updateChangedFlags. The incoming boxed int is only type-checked. Two
 * constructors fix the variant (2 and 3), and the general one takes it from the caller.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.search.model.Facet;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.EditPaymentCardScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPaymentUiKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ProductCarouselsColumnKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeFilterBottomSheetKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BagScreenComposableLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * First object argument: a String in variants 0 and 1, a NavController in 2, a StoreModeState
     * in 3 and a Facet in the default branch. In variant 2 it is passed after the flag.
     */
    public final Object $primary;
    /**
     * Typed as kotlin.Function so one field can hold either arity. Variants 0 and 3 and the
     * default branch cast it to Function1, and variants 1 and 2 cast it to Function0.
     */
    public final Function $callback;
    public final boolean $flag;
    /**
     * Last argument before the Composer: a view model in variants 0 to 2, a Function1 in variant 3
     * and a Function0 in the default branch.
     */
    public final Object $secondary;

    /**
     * Fixes variant 3. The first Function1 becomes $callback and the second becomes $secondary,
     * which is the order ProductCarouselsColumn receives them in.
     */
    public BagScreenComposableLambda(StoreModeState storeModeState, Function1 function1, boolean z, Function1 function12, int i) {
        this.variant = 3;
        this.$primary = storeModeState;
        this.$callback = function1;
        this.$flag = z;
        this.$secondary = function12;
    }

    /**
     * The parameters place the flag before the callback. Variants 0 and 1 pass the flag second,
     * right after the primary object.
     */
    public BagScreenComposableLambda(Object obj, boolean z, Function function, Object obj2, int i, int variant) {
        this.variant = variant;
        this.$primary = obj;
        this.$flag = z;
        this.$callback = function;
        this.$secondary = obj2;
    }

    /**
     * Fixes variant 2 for ReleasesPaymentUi, which takes the flag as its first parameter.
     */
    public BagScreenComposableLambda(boolean z, NavController navController, Function0 function0, AddPaymentViewModel addPaymentViewModel, int i) {
        this.variant = 2;
        this.$flag = z;
        this.$primary = navController;
        this.$callback = function0;
        this.$secondary = addPaymentViewModel;
    }

    /**
     * In every branch obj2 must be a non-null Integer, or the cast or getClass call throws before
     * the composable runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 function1 = (Function1) this.$callback;
                PromoCodeBagViewModel viewModel = (PromoCodeBagViewModel) this.$secondary;
                PromoCodeScreenKt.PromoCodeScreen((String) this.$primary, this.$flag, function1, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each branch passes its own literal mask, which here is 385. No stored or
                // incoming value changes it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                Function0 function0 = (Function0) this.$callback;
                EditPaymentViewModel viewModel = (EditPaymentViewModel) this.$secondary;
                EditPaymentCardScreenKt.EditPaymentCardScreen((String) this.$primary, this.$flag, function0, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = (Function0) this.$callback;
                AddPaymentViewModel viewModel = (AddPaymentViewModel) this.$secondary;
                ReleasesPaymentUiKt.ReleasesPaymentUi(this.$flag, (NavController) this.$primary, function0, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean flag = this.$flag;
                Function1 function1 = (Function1) this.$secondary;
                ProductCarouselsColumnKt.ProductCarouselsColumn((StoreModeState) this.$primary, (Function1) this.$callback, flag, function1, composer, changed);
                return Unit.INSTANCE;
            }
            // Every variant outside 0 to 3 lands here and needs a Facet, a Function1 and a
            // Function0 in the slots.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3121);
                Facet facet = (Facet) this.$primary;
                Function1 function1 = (Function1) this.$callback;
                Function0 function0 = (Function0) this.$secondary;
                StoreModeFilterBottomSheetKt.StoreModeFilterBottomSheet(facet, this.$flag, function1, function0, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
