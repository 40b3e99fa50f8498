/*
 * Wraps a MutableState holding a Boolean as a no-argument callback; each invoke writes a new value
 * through setValue and returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 clears the boolean state, any other variant toggles it.
 */
public final class StateToggleAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public StateToggleAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Writes false even when the state is already false.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = this.state;
                // Reads the current value and writes its negation. The cast and unboxing throw if
                // the state holds null or a non-Boolean.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
