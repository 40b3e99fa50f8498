/*
 * When invoked, writes a fixed Boolean into a stored Compose MutableState, with variant choosing
 * the value. Only variants 0, 7 and 9 write true. Variants 1 to 6, 8 and 10 to 12, and every other
 * value including negatives, write false, so the name covers only the false cases.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateResetAction implements Function0 {
    // Selects whether the state is set to true or false.
    public final int variant;
    /**
     * Writing to this MutableState makes Compose recompose the code that reads it.
     */
    public final MutableState state;

    public BooleanStateResetAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    /**
     * Each call writes again even if the state already holds that value, and returns Unit in every
     * case. For example, variant 7 sets true, and variant 13 falls to the default branch and sets
     * false.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
