/*
 * Stores one MutableState and a variant number and, when invoked as a no-argument Kotlin function,
 * writes a value chosen by the variant into that state. Most variants write a fixed Boolean, one
 * flips the current Boolean, and one writes BagState.Initial, so the same class serves as a
 * setter, toggle or reset for whatever state it was given. Each call returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui;

import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.universalapplication.features.bag.state.BagState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterStateSetter implements Function0 {
    public final int variant;
    public final MutableState state;

    public FilterStateSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Variants 1, 3, 6, 7, 13, 21, 23 and 25 write TRUE, 10 toggles, and 14 writes
        // BagState.Initial; every other value from 0 to 27 writes FALSE.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                // Variant 10 reads before it writes, so the state must already hold a non-null
                // Boolean: true becomes false and false becomes true, while a null value makes the
                // unboxing throw and a non-Boolean value makes the cast throw.
                MutableState mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                // Variant 14 is the only branch that writes something other than a Boolean, so it
                // fits a state holding BagState; any other variant used on such a state would put
                // a Boolean into it.
                this.state.setValue(BagState.Initial.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Negative numbers and anything above 27 land here and write FALSE, the same as
            // variant 0.
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
