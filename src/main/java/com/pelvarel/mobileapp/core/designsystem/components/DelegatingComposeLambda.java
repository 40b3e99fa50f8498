/*
 * Restarts one of two composables from five stored object slots plus a changed mask and a defaults
 * mask, choosing by id. Id 0 renders FLProductItemHorizontalTile and returns Unit. Any other id
 * calls showSavedShippingAddressBody and returns whatever that call returns. The slots are
 * untyped, so the argument order in the constructor must match the order in which each branch
 * casts them.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddressArgument;
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.SavedShippingAddressBodyKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposeLambda implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Holds the caller's changed bitmask. Branch 0 ORs 1 into it and maps the result through
     * updateChangedFlags; the other branch forwards it unchanged.
     */
    public final int changed;
    public final int defaults;

    public DelegatingComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int defaults, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) p1;
                // Uses only the Composer from the arguments. With changed = 4, the call receives
                // updateChangedFlags(5).
                FLProductItemHorizontalTileKt.FLProductItemHorizontalTile((FLProductItemHorizontalTileParams) this.first, (FLProductItemHorizontalTileImageParams) this.second, (List) this.third, (FLProductItemHorizontalTileOptionButton) this.fourth, (FLProductItemHorizontalTileBottomButton) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                // Unboxes the caller's int, so p2 must be a non-null Integer in this branch. That
                // int is passed on beside the raw changed and defaults values.
                int intValue = (Integer) p2;
                return SavedShippingAddressBodyKt.showSavedShippingAddressBody((NavController) this.first, (AddressArgument) this.second, (SavedShippingAddressViewModel) this.third, (Modifier) this.fourth, (Function1) this.fifth, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
