/*
 * Acts as a no-argument function that runs the add or edit pickup person action. On each call it
 * passes the captured launchQuery function and bag response to the matching helper and returns
 * that helper's result.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui;

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickupPersonViewThunk implements Function0 {

    /* Selects whether this instance runs the add or the edit action. */
    public final int variant;

    public final Function2 launchQuery;

    public final UpdateBagResponse updatedBagResponse;

    public PickupPersonViewThunk(Function2 launchQuery, UpdateBagResponse updatedBagResponse, int variant) {
        this.variant = variant;
        this.launchQuery = launchQuery;
        this.updatedBagResponse = updatedBagResponse;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the add action; every other variant runs the edit action.
        switch (this.variant) {
            case 0:
                return PickupPersonAddViewKt.onAddPickUpPerson(this.launchQuery, this.updatedBagResponse);
            default:
                return PickupPersonEditViewKt.onEditPickUpPerson(this.launchQuery, this.updatedBagResponse);
        }
    }
}
