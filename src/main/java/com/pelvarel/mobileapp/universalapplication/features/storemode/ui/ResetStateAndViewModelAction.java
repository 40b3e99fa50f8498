/*
 * Callback that hides the sort sheet by writing false to the shared $showSortSheet$delegate state
 * and then calls expandFilterSheet on the StoreModePlpViewModel.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAndViewModelAction implements Function0 {
    public final int classId;
    public final MutableState $showSortSheet$delegate;
    public final StoreModePlpViewModel viewModel;

    public ResetStateAndViewModelAction(MutableState mutableState, StoreModePlpViewModel storeModePlpViewModel, int i) {
        this.classId = i;
        this.$showSortSheet$delegate = mutableState;
        this.viewModel = storeModePlpViewModel;
    }

    @Override
    public final Object invoke() {
        // Every classId value runs the same two steps in the same order. The sort sheet state is
        // therefore already false when expandFilterSheet is called.
        switch (this.classId) {
            case 0:
                this.$showSortSheet$delegate.setValue(Boolean.FALSE);
                this.viewModel.expandFilterSheet();
                return Unit.INSTANCE;
            default:
                this.$showSortSheet$delegate.setValue(Boolean.FALSE);
                this.viewModel.expandFilterSheet();
                return Unit.INSTANCE;
        }
    }
}
