/*
 * Wraps a StoreModePlpViewModel as a no-argument callback. classId 0 opens the filter sheet
 * through expandFilterSheet, and any other value asks for the next page through loadMore.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlpViewModelAction implements Function0 {
    public final int classId;
    public final StoreModePlpViewModel viewModel;

    public PlpViewModelAction(StoreModePlpViewModel storeModePlpViewModel, int i) {
        this.classId = i;
        this.viewModel = storeModePlpViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.viewModel.expandFilterSheet();
                return Unit.INSTANCE;
            // Any classId other than 0, not only 1, falls through to loadMore.
            default:
                this.viewModel.loadMore();
                return Unit.INSTANCE;
        }
    }
}
