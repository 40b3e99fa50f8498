/*
 * Acts as a two-argument function that receives a Composer and an Integer. It calls either the
 * person contact details or the add pickup person composable helper with those two values plus
 * four values captured at construction: the state, the bag response, the launchQuery function and
 * the changed int. The variant picks the helper, and the captured values are passed through
 * unaltered on each call.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui;

import androidx.compose.runtime.Composer;

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState;

import kotlin.jvm.functions.Function2;

public final class PickupPersonComposableWrapper implements Function2 {

    /* Selects which composable this instance restarts. */
    public final int variant;

    public final EstimateDeliveryState pickupPersonState;

    public final UpdateBagResponse updatedBagResponse;

    public final Function2 launchQuery;

    /**
     * Handed to the helper separately from the Integer supplied on each call, so both values reach
     * it.
     */
    public final int changed;

    public PickupPersonComposableWrapper(EstimateDeliveryState pickupPersonState, UpdateBagResponse updatedBagResponse, Function2 launchQuery, int changed, int variant) {
        this.variant = variant;
        this.pickupPersonState = pickupPersonState;
        this.updatedBagResponse = updatedBagResponse;
        this.launchQuery = launchQuery;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Variant 0 selects the contact details helper, and any other value selects the add view
        // helper.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                // Unboxing throws NullPointerException if p2 is null, and a non-Integer p2 throws
                // ClassCastException.
                int intValue = (Integer) p2;
                return PersonContactDetailsKt.invokePersonContactDetails(this.pickupPersonState, this.updatedBagResponse, this.launchQuery, this.changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return PickupPersonAddViewKt.invokePickupPersonAddView(this.pickupPersonState, this.updatedBagResponse, this.launchQuery, this.changed, composer, intValue);
            }
        }
    }
}
