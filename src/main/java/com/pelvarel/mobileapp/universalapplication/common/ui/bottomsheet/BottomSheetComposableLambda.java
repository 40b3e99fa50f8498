/*
 * Adapts three different composables to one two-argument Compose function, a Composer plus change
 * flags, with kind choosing the target. The generic fields hold whatever each target needs, so
 * their names fit only some kinds. Kind 0 renders a bottom sheet header, kind 1 delegates to the
 * shipping address edit screen, and any other kind renders a brand grid item.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavBackStackEntry;

import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddShippingAddressScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.BrandGridKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetComposableLambda implements Function2 {
    public final boolean $allScreenReaderSelected;
    /**
     * Holds a String title for kind 0, a NavBackStackEntry for kind 1 and a ShopItemData
     * otherwise; invoke casts it to match.
     */
    public final Object $brandItem;
    /**
     * Holds a Function0 for kind 0, a ShippingAddressViewModel for kind 1 and a Function1
     * otherwise.
     */
    public final Object $callback;
    public final int $changed;
    public final boolean $shouldShow;
    // Selects which composable is invoked.
    public final int kind;

    public BottomSheetComposableLambda(Object obj, boolean z, boolean z2, Function function, int i, int i2) {
        this.kind = i2;
        this.$brandItem = obj;
        this.$shouldShow = z;
        this.$allScreenReaderSelected = z2;
        this.$callback = function;
        this.$changed = i;
    }

    /**
     * Always sets kind 1, so the navigation entry and view model land in the generic object
     * fields.
     */
    public BottomSheetComposableLambda(boolean z, boolean z2, NavBackStackEntry navBackStackEntry, ShippingAddressViewModel shippingAddressViewModel, int i) {
        this.kind = 1;
        this.$shouldShow = z;
        this.$allScreenReaderSelected = z2;
        this.$brandItem = navBackStackEntry;
        this.$callback = shippingAddressViewModel;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                boolean z = this.$shouldShow;
                boolean z2 = this.$allScreenReaderSelected;
                // The captured flags get their lowest bit set before going through
                // RecomposeScopeImplKt.a, for example 6 becomes 7.
                BottomSheetHeaderKt.BottomSheetHeader((String) this.$brandItem, z, z2, (Function0) this.$callback, composer, RecomposeScopeImplKt.a(this.$changed | 1));
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Unlike the other kinds, this passes the raw captured flags and the caller's
                // flags through unchanged and returns the callee's result instead of Unit.
                return AddShippingAddressScreenKt.setEditComposable(this.$shouldShow, this.$allScreenReaderSelected, (NavBackStackEntry) this.$brandItem, (ShippingAddressViewModel) this.$callback, this.$changed, composer2, intValue);
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                BrandGridKt.BrandItem((ShopItemData) this.$brandItem, this.$shouldShow, this.$allScreenReaderSelected, (Function1) this.$callback, composer3, RecomposeScopeImplKt.a(this.$changed | 1));
                return Unit.a;
        }
    }
}
