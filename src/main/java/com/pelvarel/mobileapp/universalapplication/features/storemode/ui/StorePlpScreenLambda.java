/*
 * Holds the four loading and sheet flags and the callbacks of StoreModePlpScreen. Invoking it with
 * a Composer composes that screen again with exactly the values captured at construction.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StorePlpScreenLambda implements Function2 {
    /**
     * The four booleans are copies taken when this object was built; later changes to the caller's
     * state do not update them here.
     */
    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final boolean showFilterSheet;
    public final boolean showSortSheet;
    public final Function0 onBack;
    public final Function1 $onItemClick;
    public final Function0 $onFilter;
    public final Function0 $onClear;
    public final StoreModePlpViewModel viewModel;
    public final Function1 $onSort;

    public StorePlpScreenLambda(boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, Function1 function1, Function0 function02, Function0 function03, StoreModePlpViewModel storeModePlpViewModel, Function1 function12, int i) {
        this.isLoading = z;
        this.isLoadingMore = z2;
        this.showFilterSheet = z3;
        this.showSortSheet = z4;
        this.onBack = function0;
        this.$onItemClick = function1;
        this.$onFilter = function02;
        this.$onClear = function03;
        this.viewModel = storeModePlpViewModel;
        this.$onSort = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used.
        Composer composer = (Composer) obj;
        // Arguments follow field declaration order. The flags come from updateChangedFlags(1), not
        // from obj2.
        StoreModePlpScreenKt.StoreModePlpScreen(this.isLoading, this.isLoadingMore, this.showFilterSheet, this.showSortSheet, this.onBack, this.$onItemClick, this.$onFilter, this.$onClear, this.viewModel, this.$onSort, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
