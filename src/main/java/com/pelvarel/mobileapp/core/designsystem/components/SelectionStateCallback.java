/*
 * Runs one of three selection actions chosen by kind. Each action reads or writes the shared
 * MutableState, passes a value to onSelected and then returns Unit.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.Country;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionStateCallback implements Function0 {
    public final int kind;
    public final Function1 onSelected;
    /**
     * The state's expected content depends on kind: a String for kind 0, a nullable Country for
     * kind 1 and a List for any other kind.
     */
    public final MutableState selectionState;

    public SelectionStateCallback(Function1 onSelected, MutableState selectionState, int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 clears the selection. The state is reset to an empty string first, so it
                // is already cleared when onSelected receives the same empty string.
                this.selectionState.setValue("");
                this.onSelected.invoke("");
                return Unit.INSTANCE;
            case 1:
                // A null Country skips the callback, while a non-null value of another type makes
                // the cast throw.
                Country country = (Country) this.selectionState.getValue();
                if (country != null) {
                    this.onSelected.invoke(country);
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 forwards the state cast to a List, and a null state
                // is passed on as null.
                this.onSelected.invoke((List) this.selectionState.getValue());
                return Unit.INSTANCE;
        }
    }
}
