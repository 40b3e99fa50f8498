/*
 * Function0 callback that tells the stored permission-dialog view model to clear the user
 * credential, whatever kind it was built with, then returns Unit. The view model must be non-null,
 * or invoke throws NullPointerException.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionDismissAction implements Function0 {

    // Selects which branch invoke() runs; both currently do the same.
    public final int kind;
    public final PermissionAlertDialogViewModel viewModel;

    public PermissionDismissAction(PermissionAlertDialogViewModel viewModel, int kind) {
        super();
        this.kind=kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.clearUserCredential();
                return Unit.INSTANCE;
            default:
                this.viewModel.clearUserCredential();
                return Unit.INSTANCE;
        }
    }
}
