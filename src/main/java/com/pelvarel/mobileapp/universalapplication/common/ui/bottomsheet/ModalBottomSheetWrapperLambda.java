/*
 * Captures a store, its bottom sheet parameter, boolean flags and the select and dismiss
 * callbacks, then replays them into StoreBottomSheet each time Compose invokes the function.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.search.model.StoreBottomSheetParameter;
import com.pelvarel.mobileapp.core.database.entity.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders StoreBottomSheet with the store, parameter, three of the four flags (the sheet takes no
 * screen-reader flag) and two callbacks captured at construction.
 */
public final class ModalBottomSheetWrapperLambda implements Function2 {
    public final boolean $allScreenReaderSelected;
    public final boolean $enabled;
    public final boolean $expanded;
    public final StoreBottomSheetParameter $parameter;
    public final Store $store;
    public final Function0 $onDismiss;
    public final Function1 $onSelect;
    public final boolean $visible;

    /**
     * The flags map by position: the first is stored as expanded, the second as visible, the third
     * as enabled and the fourth as the screen-reader flag. Reordering arguments at a call site
     * silently changes the sheet's behaviour.
     */
    public ModalBottomSheetWrapperLambda(Store store, StoreBottomSheetParameter storeBottomSheetParameter, boolean z, boolean z2, Function1 function1, Function0 function0, boolean z3, boolean z4, int i) {
        this.$store = store;
        this.$parameter = storeBottomSheetParameter;
        this.$expanded = z;
        this.$visible = z2;
        this.$onSelect = function1;
        this.$onDismiss = function0;
        this.$enabled = z3;
        this.$allScreenReaderSelected = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ModalBottomSheetWrapperKt.StoreBottomSheet(this.$store, this.$parameter, this.$expanded, this.$visible, this.$onSelect, this.$onDismiss, this.$enabled, (Composer) obj, RecomposeScopeImplKt.a(1));
        return Unit.a;
    }
}
