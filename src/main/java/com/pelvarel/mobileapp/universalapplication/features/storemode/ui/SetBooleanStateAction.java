/*
 * Turns the MutableState holding the sort sheet flag into a no-argument callback that writes a
 * fixed Boolean to it, so one class serves both the show action and the hide action.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetBooleanStateAction implements Function0 {
    // 0 sets the state to false, any other value to true
    public final int classId;
    public final MutableState $showSortSheet$delegate;

    public SetBooleanStateAction(MutableState showSortSheet, int classId) {
        this.classId = classId;
        this.$showSortSheet$delegate = showSortSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$showSortSheet$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any nonzero classId, negative ones included, shows the sheet.
            default:
                this.$showSortSheet$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
