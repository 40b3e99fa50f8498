/*
 * Applies a boolean result from the permission dialog to the captured view model, either as the
 * location state value or through updatePermissionFlag.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.permissions;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionDialogStateHandler implements Function1 {
    // 0 stores the value in the location state, anything else updates the permission flag.
    public final int kind;
    public final PermissionAlertDialogViewModel viewModel;

    public PermissionDialogStateHandler(PermissionAlertDialogViewModel permissionAlertDialogViewModel, int i) {
        this.kind = i;
        this.viewModel = permissionAlertDialogViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument is unboxed before the kind is checked, so null or a non-Boolean fails for
        // every kind and leaves the view model unchanged.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                ((SnapshotMutableStateImpl) this.viewModel.locationState).setValue(Boolean.valueOf(booleanValue));
                break;
            default:
                this.viewModel.updatePermissionFlag(booleanValue);
                break;
        }
        return Unit.a;
    }
}
