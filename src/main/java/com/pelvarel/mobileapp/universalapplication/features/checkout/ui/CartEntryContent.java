/*
 * Defers rendering of a single item with a flag, a changed mask and a defaults mask until invoke
 * is called with a Composer and an Integer. Variant 0 treats item as a CartItem for the checkout
 * cart row; any other value treats it as a ReleasesPDPState and draws EditEntriesContent directly.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.EditEntriesUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartEntryContent implements Function2 {
    public final int variant;
    public final Object item;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * Argument order is changed mask, defaults mask, variant, item, flag; the item must match the
     * type that its variant's branch casts it to, or invoke throws ClassCastException.
     */
    public CartEntryContent(int i, int i2, int i3, Object obj, boolean z) {
        this.variant = i3;
        this.item = obj;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CheckoutScreenKt.cartItemRowRecompose((CartItem) this.item, this.flag, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This path does not pass on the incoming int and instead sets bit 0 of the stored
                // mask before updateChangedFlags, so a stored mask of 4 is sent as 5; defaults
                // passes through unchanged.
                EditEntriesUiKt.EditEntriesContent((ReleasesPDPState) this.item, this.flag,
                        composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
