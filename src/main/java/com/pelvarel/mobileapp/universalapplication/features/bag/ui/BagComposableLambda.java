/*
 * Bundles a composable call with the arguments it was first called with, so the call can be
 * replayed later with a new Composer. Each instance holds two object slots, a boolean and two int
 * masks. invoke picks the target by variant and casts the slots to the types that target expects.
 * Variants 0, 4 and 5, and every value outside 0 to 5, call the composable directly with a mask
 * built from the stored $$changed. Variants 1 to 3 hand the stored values and the incoming int to
 * a feature-side restart helper and return that helper's result.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.common.exception.Failure;
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.Coupon;
import com.pelvarel.mobileapp.core.data.payment.model.Card;
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.FlxCashItemViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.HandlePlaceOrderErrorKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.SavedCardsComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesScreenBodyKt;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleaseBoostsAvailableScreeKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.SMProductDetailsCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BagComposableLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * The name does not fix the type. This slot holds the first argument of the target:
     * OrderSummaryParams, Coupon, Failure, Card, NavController or String, depending on variant.
     */
    public final Object $message;
    /**
     * Second object slot: RemovePromoCodeBagViewModel, Modifier, Function0, List, Function1 or
     * String, depending on variant. A value of the wrong type fails only when invoke casts it, not
     * at construction.
     */
    public final Object $promoCode;
    public final boolean $requiresAction;
    /**
     * Changed mask from the original call. The direct-call variants set bit 0 and normalise it,
     * while the restart-helper variants pass it on as stored.
     */
    public final int $$changed;
    /**
     * Default mask, passed on unchanged in every variant.
     */
    public final int $$default;

    /**
     * Stores the arguments in slot order. This form is used when both object values come before
     * the boolean.
     */
    public BagComposableLambda(Object obj, Object obj2, boolean z, int i, int i2, int variant) {
        this.variant = variant;
        this.$message = obj;
        this.$promoCode = obj2;
        this.$requiresAction = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Sets the same fields as the first constructor with the boolean between the two object
     * values, so the argument types decide which overload is called.
     */
    public BagComposableLambda(Object obj, boolean z, Object obj2, int i, int i2, int variant) {
        this.variant = variant;
        this.$message = obj;
        this.$requiresAction = z;
        this.$promoCode = obj2;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Fixes variant 2 and types the slots as Failure and Function0, which are the casts case 2
     * applies.
     */
    public BagComposableLambda(boolean z, Failure failure, Function0 function0, int i, int i2) {
        this.variant = 2;
        this.$requiresAction = z;
        this.$message = failure;
        this.$promoCode = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * obj is the Composer and obj2 a boxed Integer. In every branch a non-Integer obj2 throws
     * ClassCastException and a null one throws NullPointerException before the target runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 of the stored mask and normalises it through the Compose runtime to
                // form the changed argument. obj2 is only type-checked here and not used.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OrderSummaryParams params = (OrderSummaryParams) this.$message;
                RemovePromoCodeBagViewModel viewModel = (RemovePromoCodeBagViewModel) this.$promoCode;
                OrderSummaryScreenKt.OrderSummaryContentSection(params, this.$requiresAction, viewModel, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Coupon coupon = (Coupon) this.$message;
                // Returns the helper's result as it is rather than Unit, so this branch's return
                // value depends on flxCashItemRestart.
                return FlxCashItemViewKt.flxCashItemRestart(coupon, this.$requiresAction, (Modifier) this.$promoCode, this.$$changed, this.$$default, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The boolean goes first here, followed by the Failure and Function0 from the
                // slots, then both masks, the Composer and the incoming int.
                return HandlePlaceOrderErrorKt.placeOrderErrorRestart(this.$requiresAction, (Failure) this.$message, (Function0) this.$promoCode, this.$$changed, this.$$default, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Card card = (Card) this.$message;
                Function0 function0 = (Function0) this.$promoCode;
                return SavedCardsComponentKt.savedCardItemRestart(card, this.$requiresAction, function0, this.$$changed, this.$$default, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The List cast is unchecked, so the element types are not verified at this point.
                ReleasesScreenBodyKt.ReleasesScreenBody((NavController) this.$message, (List) this.$promoCode, this.$requiresAction, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function1 function1 = (Function1) this.$promoCode;
                ReleaseBoostsAvailableScreeKt.ReleaseBoostsAvailableScreen((String) this.$message, this.$requiresAction, function1, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
            // Reached by every variant other than 0 to 5, including negative values. Both slots
            // must then hold Strings.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SMProductDetailsCardKt.SMProductDetailsCard((String) this.$message, (String) this.$promoCode, this.$requiresAction, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
