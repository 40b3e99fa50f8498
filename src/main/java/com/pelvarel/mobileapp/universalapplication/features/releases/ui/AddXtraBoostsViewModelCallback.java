/*
 * Adapts a one-argument callback to AddXtraBoostsViewModel. For classId 0 a Boolean leads to
 * setEnabled(true), for 1 an Integer goes to selectItem, and for any other value a Boolean goes to
 * setChecked.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddXtraBoostsViewModelCallback implements Function1 {
    public final AddXtraBoostsViewModel viewModel;
    public final int classId;

    public AddXtraBoostsViewModelCallback(AddXtraBoostsViewModel addXtraBoostsViewModel, int i) {
        this.classId = i;
        this.viewModel = addXtraBoostsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ((Boolean) obj).booleanValue();
                // The Boolean is unboxed just above, which throws on null or on a non-Boolean, but
                // setEnabled always gets true.
                this.viewModel.setEnabled(true);
                return Unit.INSTANCE;
            case 1:
                // Unboxing throws NullPointerException on null and ClassCastException on a
                // non-Integer.
                int intValue = (Integer) obj;
                this.viewModel.selectItem(intValue);
                return Unit.INSTANCE;
            default:
                boolean booleanValue = (Boolean) obj;
                this.viewModel.setChecked(booleanValue);
                return Unit.INSTANCE;
        }
    }
}
