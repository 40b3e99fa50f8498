/*
 * Bundles two objects, a boolean and an int so that one Function2 class can serve twelve different
 * composable calls, with the branch picked by variant. Compose calls invoke with a Composer and an
 * Integer, and the stored objects are cast to the types the chosen branch expects. The constructor
 * caller must therefore pair variant with matching argument types, or the cast throws
 * ClassCastException. Variants 0 to 2, 9, 10 and default call a composable and return Unit,
 * passing intArg with bit 0 set through RecomposeScopeImplKt.a. Variants 3 to 8 pass intArg and
 * the caller's Integer to a helper unchanged and return whatever that helper returns.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem;
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse;
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.PickupTimes;
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.SavedShippingAddressScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.BottomEstimateDeliveryViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckOutSubItemViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper;
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState;
import com.pelvarel.mobileapp.universalapplication.features.flx.ui.FLXRewardsIDUiKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.model.OrderSummaryUIObject;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesScreenBodyKt;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ClaimYourReleaseSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BagComposableDispatcher implements Function2 {
    /**
     * Selects the switch branch in invoke. Any value outside 0 to 10 falls to the default branch,
     * which renders ClaimYourReleaseSection.
     */
    public final int variant;
    /**
     * Untyped payload whose real type depends on variant. For example, variant 0 needs an
     * UpdatedBagState here and a BagScreenCallBack in second.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * Flags value for the target. Unit-returning branches OR it with 1 before the call, and the
     * helper-returning branches pass it as is.
     */
    public final int intArg;

    /**
     * This constructor and the next differ only in parameter order (object, object, flag versus
     * object, flag, object). Both fill the same fields, so either suits a caller as long as
     * variant matches the payload types.
     */
    public BagComposableDispatcher(Object obj, Object obj2, boolean z, int i, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.intArg = i;
    }

    public BagComposableDispatcher(Object obj, boolean z, Object obj2, int i, int variant) {
        this.variant = variant;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
        this.intArg = i;
    }

    /**
     * Fixes variant to 8, so this form only feeds checkoutConfirmationLambda, which takes the flag
     * and two Function0 actions.
     */
    public BagComposableDispatcher(boolean z, Function0 function0, Function0 function02, int i) {
        this.variant = 8;
        this.flag = z;
        this.first = function0;
        this.second = function02;
        this.intArg = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 of intArg before handing it on; for example, intArg 6 becomes 7. The
                // Integer from obj2 is unboxed, but its value is not used in this branch.
                int changed = RecomposeScopeImplKt.a(this.intArg | 1);
                UpdatedBagState updatedBagState = (UpdatedBagState) this.first;
                boolean z = this.flag;
                // Argument order differs between branches: here the flag comes second, while
                // variant 2 passes it third, after the FocusRequester.
                BagScreenKt.handleCartUpdates(updatedBagState, z, (BagScreenCallBack) this.second, composer, changed);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.a(this.intArg | 1);
                BagItemInfoParams bagItemInfoParams = (BagItemInfoParams) this.first;
                BagWithItemScreenKt.BagItemInfo(bagItemInfoParams, this.flag, (GooglePayManagerWrapper) this.second, composer2, changed2);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.a(this.intArg | 1);
                OrderSummaryUIObject orderSummaryUIObject = (OrderSummaryUIObject) this.first;
                boolean z2 = this.flag;
                OrderSummaryScreenKt.OrderSummarySection(orderSummaryUIObject, (FocusRequester) this.second, z2, composer3, changed3);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                // Unboxing throws NullPointerException on a null Integer. The caller's flags are
                // forwarded unchanged, next to intArg.
                int changedFlags4 = (Integer) obj2;
                Function0 function0 = (Function0) this.first;
                Boolean boolValue = (Boolean) this.second;
                // Returns the helper's result rather than Unit, so this lambda yields whatever
                // savedShippingAddressLambda produces.
                return SavedShippingAddressScreenKt.savedShippingAddressLambda(function0, this.flag, boolValue, this.intArg, composer4, changedFlags4);
            case 4:
                Composer composer5 = (Composer) obj;
                int changedFlags5 = (Integer) obj2;
                return BottomEstimateDeliveryViewKt.bottomEstimateDeliveryLambda((CheckoutCallback) this.first, (EstimateDeliveryState) this.second, this.flag, this.intArg, composer5, changedFlags5);
            case 5:
                Composer composer6 = (Composer) obj;
                int changedFlags6 = (Integer) obj2;
                return CheckOutSubItemViewKt.checkoutSubItemLambda((List) this.first, (EstimateDeliveryState) this.second, this.flag, this.intArg, composer6, changedFlags6);
            case 6:
                // Same pattern as variants 3 to 8, written in a single expression. Here second is
                // a String passed after the CartItem.
                return CheckoutScreenKt.composePickupStoreTornadoLambda((CartItem) this.first, (String) this.second, this.flag, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                Composer composer10 = (Composer) obj;
                int changedFlags7 = (Integer) obj2;
                CheckoutCallback checkoutCallback = (CheckoutCallback) this.second;
                return CheckoutScreenKt.checkoutBagSummaryLambda((UpdateBagResponse) this.first, checkoutCallback, this.flag, this.intArg, composer10, changedFlags7);
            case 8:
                Composer composer11 = (Composer) obj;
                int changedFlags8 = (Integer) obj2;
                Function0 secondAction = (Function0) this.second;
                // first and second are both Function0 and are passed in first-then-second order.
                // Swapping them at construction swaps the two actions the helper receives.
                return CheckoutScreenKt.checkoutConfirmationLambda(this.flag, (Function0) this.first, secondAction, this.intArg, composer11, changedFlags8);
            case 9:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The getClass call before this line only forces a null check on the Integer. A
                // null value throws before anything renders.
                int changed4 = RecomposeScopeImplKt.a(this.intArg | 1);
                Function0 function02 = (Function0) this.first;
                boolean z3 = this.flag;
                FlxState flxState = (FlxState) this.second;
                // The flag goes third here, after the FlxState, not second as in variant 1.
                FLXRewardsIDUiKt.showRewardsIdBottomSheet(function02, flxState, z3, composer7, changed4);
                return unit;
            case 10:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed5 = RecomposeScopeImplKt.a(this.intArg | 1);
                ReleasesScreenBodyKt.ReleaseProductListWithDateHeader((List) this.first, (NavController) this.second, this.flag, composer8, changed5);
                return unit;
            // Default catches variant 11 and any other out-of-range value, casting first to
            // PickupTimes. A mismatched payload fails here with ClassCastException.
            default:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed6 = RecomposeScopeImplKt.a(this.intArg | 1);
                PickupTimes pickupTimes = (PickupTimes) this.first;
                boolean z4 = this.flag;
                ClaimYourReleaseSectionKt.ClaimYourReleaseSection(pickupTimes, (String) this.second, z4, composer9, changed6);
                return unit;
        }
    }
}
