/*
 * Replays ItemSwitchBottomSheet for one cart item with a new Composer. It passes the stored item,
 * the updating flag, the updated bag state and the fulfillment callbacks. The changed mask is the
 * literal 1 run through updateChangedFlags, and it does not depend on the incoming int.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem;
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FulfillmentSwitchSheetLambda implements Function2 {
    // Selects which call site this lambda belongs to; both restart the same composable.
    public final int variant;
    public final CartItem currentItem;
    public final boolean isUpdatingSwitch;
    /**
     * Holds the reference given at construction, so each replay passes that same state object.
     */
    public final UpdatedBagState updatedBagItems;
    /**
     * Callback bundle handed to the sheet unchanged.
     */
    public final FulfillmentOptionsCallBacks callbacks;

    /**
     * Stores the four sheet arguments. The variant only chooses a switch branch, and both branches
     * make the same call.
     */
    public FulfillmentSwitchSheetLambda(CartItem cartItem, boolean isUpdatingSwitch, UpdatedBagState updatedBagState, FulfillmentOptionsCallBacks fulfillmentOptionsCallBacks, int i, int variant) {
        this.variant = variant;
        this.currentItem = cartItem;
        this.isUpdatingSwitch = isUpdatingSwitch;
        this.updatedBagItems = updatedBagState;
        this.callbacks = fulfillmentOptionsCallBacks;
    }

    /**
     * In either branch, a null or non-Integer changedArg throws before the sheet is drawn.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BagFulfillmentItemSwitchBottomSheetKt.ItemSwitchBottomSheet(this.currentItem, this.isUpdatingSwitch, this.updatedBagItems, this.callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BagFulfillmentItemSwitchBottomSheetKt.ItemSwitchBottomSheet(this.currentItem, this.isUpdatingSwitch, this.updatedBagItems, this.callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
