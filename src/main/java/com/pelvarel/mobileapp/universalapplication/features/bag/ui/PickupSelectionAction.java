/*
 * Dismiss handlers for the pickup choice. Both variants set visibleState to false, clear the
 * PICKUP store on the bag state with a null store, and fire onDismissClicked. They differ only in
 * when visibility is cleared.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.universalapplication.features.bag.StoreType;
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState;
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagStateExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickupSelectionAction implements Function0 {
    public final int variant;
    public final UpdatedBagState bagState;
    public final FulfillmentOptionsCallBacks callBacks;
    public final MutableState visibleState;

    public PickupSelectionAction(UpdatedBagState updatedBagState, FulfillmentOptionsCallBacks fulfillmentOptionsCallBacks, MutableState mutableState, int variant) {
        this.variant = variant;
        this.bagState = updatedBagState;
        this.callBacks = fulfillmentOptionsCallBacks;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Variant 0 sets visibility to false before the store is cleared and the callback
            // runs. A callback that reads visibleState therefore sees false here.
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                // The return value of withStoreForType is discarded, so any effect comes only from
                // what it does to the passed state.
                UpdatedBagStateExtensionKt.withStoreForType(this.bagState, StoreType.PICKUP, null);
                this.callBacks.getOnDismissClicked().invoke();
                break;
            // Same three steps, but visibility is cleared last, after the callback. A callback
            // reading visibleState still sees its earlier value here.
            default:
                UpdatedBagStateExtensionKt.withStoreForType(this.bagState, StoreType.PICKUP, null);
                this.callBacks.getOnDismissClicked().invoke();
                this.visibleState.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
