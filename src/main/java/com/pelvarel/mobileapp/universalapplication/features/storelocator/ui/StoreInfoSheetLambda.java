/*
 * Captures the arguments of the StoreDetails composable in a two-argument Kotlin function, so
 * Compose can run it later with a Composer. The constructor stores each value. Invoke casts the
 * first argument to Composer, unboxes and drops the second, and forwards the seven captured values
 * in constructor order, plus the composer and a mask built from flags.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction;
import com.pelvarel.mobileapp.core.database.entity.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoreInfoSheetLambda implements Function2 {

    public final Store store;
    public final boolean isOpen;
    public final boolean isPreferred;
    public final boolean isExpanded;
    public final StoreLocatorAction action;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final int flags;

    /**
     * Fields are assigned by position, not by name: isOnHold lands in isOpen and
     * isFavouriteStatusUpdating in isPreferred, so only the argument order in invoke decides what
     * StoreDetails receives.
     */
    public StoreInfoSheetLambda(Store selectedStore, boolean isOnHold, boolean isFavouriteStatusUpdating, boolean isBottomSheetExpanded, StoreLocatorAction onSetPreferredStore, Function1 onBrowseStore, Function1 onShowInfoSheetChange, int $changed) {
        this.store = selectedStore;
        this.isOpen = isOnHold;
        this.isPreferred = isFavouriteStatusUpdating;
        this.isExpanded = isBottomSheetExpanded;
        this.action = onSetPreferredStore;
        this.onSelect = onBrowseStore;
        this.onDismiss = onShowInfoSheetChange;
        this.flags = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // Sets bit 0 of the stored mask before passing it through a; flags 6 becomes 7, and flags
        // 7 stays 7.
        int changed = RecomposeScopeImplKt.a(this.flags | 1);
        // onSelect and onDismiss become the sixth and seventh arguments of StoreDetails.
        Function1 onSetPreferredStore = this.onSelect;
        Function1 onInfoSheetChange = this.onDismiss;
        StoreInfoBottomSheetComponentKt.StoreDetails(
                this.store, this.isOpen, this.isPreferred, this.isExpanded,
                this.action, onSetPreferredStore, onInfoSheetChange, composer, changed);

        return Unit.INSTANCE;
    }
}
