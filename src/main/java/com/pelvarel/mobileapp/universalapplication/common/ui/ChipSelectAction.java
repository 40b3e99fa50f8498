/*
 * Click action for one chip in a selectable row. Invoking it writes the chip's own index into a
 * shared MutableIntState and then hands that same index, boxed as an Integer, to the onSelected
 * callback.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click handler that stores the chosen index and reports it to the callback. */
public final class ChipSelectAction implements Function0 {
    public final int variant;
    public final int index;
    public final Function1 onSelected;
    public final MutableIntState selectedIndex;

    /**
     * Both constructors fill the same four fields and differ only in parameter order, so a caller
     * can use whichever matches its argument list.
     */
    public ChipSelectAction(int index, Function1 onSelected, MutableIntState selectedIndex, int variant) {
        this.variant = variant;
        this.index = index;
        this.onSelected = onSelected;
        this.selectedIndex = selectedIndex;
    }

    public ChipSelectAction(MutableIntState selectedIndex, int index, Function1 onSelected, int variant) {
        this.variant = variant;
        this.selectedIndex = selectedIndex;
        this.index = index;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        // Every variant value, including unknown ones, runs the same two steps. The state is
        // written before the callback runs, so a callback that reads selectedIndex already sees
        // the new value. For example, index 3 first sets the state to 3 and then calls
        // onSelected(3).
        switch (this.variant) {
            case 0:
                this.selectedIndex.setIntValue(this.index);
                this.onSelected.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 1:
                this.selectedIndex.setIntValue(this.index);
                this.onSelected.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 2:
                this.selectedIndex.setIntValue(this.index);
                this.onSelected.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                this.selectedIndex.setIntValue(this.index);
                this.onSelected.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
        }
    }
}
