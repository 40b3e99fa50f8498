/*
 * Zero-argument callbacks bound to one BagViewModel, with variant choosing the effect: reloading
 * save-for-later items, clearing the loading flag, or resetting the Apple Pay state.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel;
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModelExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BagViewModelAction implements Function0 {
    public final int variant;
    public final BagViewModel viewModel;

    public BagViewModelAction(BagViewModel bagViewModel, int variant) {
        this.variant = variant;
        this.viewModel = bagViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Variants 0 and 1 make the same call with both flags false, so either value gives the
            // same reload.
            case 0:
                this.viewModel.loadSavedForLaterItems(false, false);
                break;
            case 1:
                this.viewModel.loadSavedForLaterItems(false, false);
                break;
            case 2:
                // The next line's cast assumes loadingState is a SnapshotMutableStateImpl. Setting
                // it to false is a snapshot write, so composables reading loadingState see the
                // change.
                MutableState state = this.viewModel.loadingState;
                ((SnapshotMutableStateImpl) state).setValue(Boolean.FALSE);
                break;
            // Any variant other than 0 to 2 resets the Apple Pay state.
            default:
                BagViewModelExtensionKt.resetApplePayState(this.viewModel);
                break;
        }
        return unit;
    }
}
