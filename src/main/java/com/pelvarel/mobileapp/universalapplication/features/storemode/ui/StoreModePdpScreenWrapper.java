/*
 * Captures the arguments of ProductDetailsSection, including the caller's changed flags, so the
 * section can be composed again as a Function2 over a Composer.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData;
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoreModePdpScreenWrapper implements Function2 {
    public final StoreModePdpState state;
    public final StoreModePdpViewModel $viewModel;
    public final StoreModeProductData $productInfo;
    public final Function1 onEvent;
    public final String $productId;
    /**
     * Held as a raw long and passed to ProductDetailsSection unchanged.
     */
    public final long color;
    public final int changed;

    public StoreModePdpScreenWrapper(StoreModePdpState storeModePdpState, StoreModePdpViewModel storeModePdpViewModel, StoreModeProductData storeModeProductData, Function1 function1, String str, long j, int i) {
        this.state = storeModePdpState;
        this.$viewModel = storeModePdpViewModel;
        this.$productInfo = storeModeProductData;
        this.onEvent = function1;
        this.$productId = str;
        this.color = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is not read; only the stored changed value feeds the flags.
        Composer composer = (Composer) obj;
        // OR-ing 1 into changed sets its lowest bit before updateChangedFlags. For example,
        // changed = 6 becomes updateChangedFlags(7).
        StoreModePdpScreenKt.ProductDetailsSection(this.state, this.$viewModel, this.$productInfo, this.onEvent, this.$productId, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
