/*
 * Turns a PermissionAlertDialogViewModel and a kind into a no-argument lambda for the permission
 * alert dialog. Each invoke makes one view-model call and returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui;

import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 rejects and kind 1 confirms, while kind 2 and every other kind report the permission as
 * granted.
 */
public final class PermissionDialogAction implements Function0<Unit> {

	// Selects which action invoke performs
	public final int kind;

	public PermissionDialogAction(PermissionAlertDialogViewModel permissionAlertDialogViewModel, int kind) {
		this.kind = kind;
		this.viewModel = permissionAlertDialogViewModel;
	}

	@Override
	public final Unit invoke() {
		switch (this.kind) {
			case 0:
				// The state callback is fetched from the view model on every invoke rather than
				// captured at construction. If the view model's callback changes later, the new
				// one is called.
				this.viewModel.getStateCallback().onRejectClicked();
				return Unit.INSTANCE;
			case 1:
				this.viewModel.getStateCallback().onConfirmClicked();
				return Unit.INSTANCE;
			case 2:
				this.viewModel.updatePermissionFlag(true);
				return Unit.INSTANCE;
			default:
				this.viewModel.updatePermissionFlag(true);
				return Unit.INSTANCE;
		}
	}

	public final PermissionAlertDialogViewModel viewModel;
}
