/*
 * Wraps a selection bottom sheet's action as a no-argument Kotlin function: invoking it calls the
 * onAction function stored in the given SelectionBottomSheetUIData and returns Unit, whatever the
 * variant.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionSheetAction implements Function0 {
    public final int variant;
    public final SelectionBottomSheetUIData data;

    public SelectionSheetAction(SelectionBottomSheetUIData data, int variant) {
        this.variant = variant;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // The data field is read only when the function is invoked, so a null data object fails at
        // invocation, not at construction.
        switch (this.variant) {
            case 0:
                this.data.onAction.invoke();
                return Unit.INSTANCE;
            case 1:
                this.data.onAction.invoke();
                return Unit.INSTANCE;
            default:
                this.data.onAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
