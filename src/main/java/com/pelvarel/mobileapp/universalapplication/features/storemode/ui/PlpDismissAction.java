/*
 * Closes the store mode product list sheet for a StoreModePlpViewModel and runs a callback from
 * the caller. The constructor's argument order decides whether that callback runs before or after
 * the view model is reset. Both paths clear the selected category and then write false to
 * sheetStateManager.isSheetVisible.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlpDismissAction implements Function0 {
    // 0 runs the callback before clearing, 1 after
    public final int classId;
    public final Function0 callback;
    public final StoreModePlpViewModel viewModel;

    /**
     * This constructor gives the callback-first order. Its sibling takes the view model first and
     * gives classId 1.
     */
    public PlpDismissAction(Function0 function0, StoreModePlpViewModel storeModePlpViewModel) {
        this.classId = 0;
        this.callback = function0;
        this.viewModel = storeModePlpViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Function0 function0 = this.callback;
        StoreModePlpViewModel storeModePlpViewModel = this.viewModel;
        switch (i) {
            case 0:
                function0.invoke();
                storeModePlpViewModel.clearSelectedCategory();
                storeModePlpViewModel.sheetStateManager.isSheetVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // On this path the sheet is already hidden and the category already cleared when
                // function0 runs.
                storeModePlpViewModel.clearSelectedCategory();
                storeModePlpViewModel.sheetStateManager.isSheetVisible.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }

    public PlpDismissAction(StoreModePlpViewModel storeModePlpViewModel, Function0 function0) {
        this.classId = 1;
        this.viewModel = storeModePlpViewModel;
        this.callback = function0;
    }
}
