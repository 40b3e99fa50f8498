/*
 * Wraps one callback for the address and checkout screens, and the variant decides how it runs.
 * Variants 0 through 21 call it directly and return Unit. Variants 22 through 28 hand it to a
 * named screen helper and return that helper's result. Any other value, negative or above 28,
 * hands it to the top bar's navigation-click helper.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui;

import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.SavedShippingAddressBodyKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.SavedShippingAddressScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddShippingAddressScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.RegionComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.StateComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.TopBarComponentAddressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Wraps a callback; the variant decides whether it is run directly or through a screen helper. */
public final class ThunkCallback implements Function0 {
    public final int variant;
    public final Function0 callback;

    public ThunkCallback(int variant, Function0 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // A new variant must be placed before default. Otherwise it is routed to
        // onNavigationClick. For example, variant 5 runs the callback directly, 25 goes to
        // SavedShippingAddressScreenKt.onBackPressed, and 40 goes to onNavigationClick.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                // These 22 values share one path: the callback runs once, and its return value is
                // dropped in favour of Unit.
                this.callback.invoke();
                return Unit.INSTANCE;
            // From here the helper's return value is passed back as is, so the result depends on
            // that helper rather than always being Unit.
            case 22:
                return SavedShippingAddressBodyKt.onEditClick(this.callback);
            case 23:
                return SavedShippingAddressBodyKt.onDeleteClick(this.callback);
            case 24:
                return SavedShippingAddressBodyKt.onAddNewClick(this.callback);
            case 25:
                return SavedShippingAddressScreenKt.onBackPressed(this.callback);
            // Two different screens have a helper named onBackPressed: 25 uses the saved-address
            // screen's and 26 uses the add-address screen's.
            case 26:
                return AddShippingAddressScreenKt.onBackPressed(this.callback);
            case 27:
                return RegionComponentKt.onRegionClick(this.callback);
            case 28:
                return StateComponentKt.onStateClick(this.callback);
            default:
                return TopBarComponentAddressKt.onNavigationClick(this.callback);
        }
    }
}
