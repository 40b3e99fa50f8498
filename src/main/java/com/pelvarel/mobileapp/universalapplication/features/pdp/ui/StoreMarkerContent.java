/*
 * Renders store content for a Store, chosen by which constructor ran. The three-argument
 * constructor sets variant 0, which calls deliveryModeText, and the four-argument one sets variant
 * 1, which calls StoreMarker. changedOrIndex plays a different role in each variant. Variant 0
 * forwards it as the changed mask with its lowest bit set. Variant 1 passes it as StoreMarker's
 * second argument and uses a fixed mask of 1.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.database.entity.Store;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.StoreMarkerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreMarkerContent implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Store store;
    public final /* synthetic */ boolean isSelected;
    public final /* synthetic */ int changedOrIndex;

    public /* synthetic */ StoreMarkerContent(int i, Store store, boolean z) {
        this.variant = 0;
        this.store = store;
        this.isSelected = z;
        this.changedOrIndex = i;
    }

    public /* synthetic */ StoreMarkerContent(Store store, int i, boolean z, int i2) {
        this.variant = 1;
        this.store = store;
        this.changedOrIndex = i;
        this.isSelected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer)obj;
        Integer i = (Integer)obj2;
        switch (variant) {
            case 0:
                // Unboxing throws if the Integer is null, before anything is drawn; the default
                // branch gets the same null check from getClass.
                i.intValue();
                FulfilmentOptionsUiKt.deliveryModeText(this.store, this.isSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedOrIndex | 1));
                return Unit.INSTANCE;
            default:
                i.getClass();
                Store store2 = this.store;
                StoreMarkerKt.StoreMarker(store2, this.changedOrIndex, this.isSelected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
