/*
 * Replays one of three modifier-only composables, chosen by a kind the caller supplies: 0 calls
 * ImageProgressIndicator, 1 calls MyStoreHeading, and any other value calls NearestStoreHeading.
 * Each call receives the stored modifier, the composer passed to invoke and a changed mask derived
 * from a fixed value.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.StoreInfoBottomSheetComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreInfoLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;

    /**
     * kind is taken as given with no range check, so any value other than 0 or 1 selects
     * NearestStoreHeading.
     */
    public StoreInfoLambda(Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0 :
                // The brace-less switch shares one scope across its branches, so each branch gives
                // its locals a distinct name.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 derives its mask from 1, while both heading branches use 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ImageProgressIndicatorKt.ImageProgressIndicator(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                StoreInfoBottomSheetComponentKt.MyStoreHeading(modifier, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(7);
                StoreInfoBottomSheetComponentKt.NearestStoreHeading(modifier, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
