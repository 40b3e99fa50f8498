/*
 * Serves as a no-argument callback that writes one shared boolean MutableState, so several UI
 * actions can share one class and differ only in the index passed to the constructor. The index is
 * read on every invoke() and never changes after construction. Every branch returns Unit.INSTANCE
 * because Function0 must yield an object.
 */
package app.navigation3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks over one MutableState, with the action chosen by index. Most indices write false. 2,
 * 6, 10, 13 and 15 write true. 8, 9 and 14 toggle.
 */
public final class BooleanStateSetter implements Function0 {
    /**
     * Held by reference, so writes made here land in the same state object the caller passed in
     * and are seen by anyone reading it.
     */
    public final MutableState state;
    /**
     * Chooses the action in invoke(); values outside 0 to 27 behave like the default branch and
     * write false.
     */
    public final int index;

    /**
     * No range check is made here; any int is accepted and only resolved when invoke() runs.
     */
    public BooleanStateSetter(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the three toggling branches depend on the state's prior value; every other branch
        // writes a constant regardless of what the state held.
        switch (this.index) {
            case 0: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8: {
                MutableState mutableState = this.state;
                // Reads the current value, unboxes it, negates it and writes it back, so true
                // becomes false and false becomes true; a null value throws NullPointerException
                // and a non-Boolean value throws ClassCastException here.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return Unit.INSTANCE;
            }
            case 9: {
                MutableState mutableState = this.state;
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return Unit.INSTANCE;
            }
            case 10: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 14: {
                MutableState mutableState = this.state;
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return Unit.INSTANCE;
            }
            case 15: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // 19 and 20 are AddressBodyComponent's delete-dialog onSecondaryClick and onDismiss, 21
            // is CheckoutScreenContent's review-dialog onProceed: each closes its dialog.
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Indices 22 to 27 also write false, the same as 19 to 21.
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 27: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Covers 28 and above and any negative index; for example 40 or -1 both set the state
            // to false.
            default: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
