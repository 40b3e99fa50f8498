/*
 * Wraps a PermissionState as a two-argument composable lambda. Kind 0 draws the permission setting
 * item and any other kind the permission switch, both with updateChangedFlags(1).
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionSettingsComposable implements Function2 {

	// Selects which composable invoke renders
	public final int kind;

	/**
	 * kind comes from the third argument, not the second.
	 */
	public PermissionSettingsComposable(PermissionState permissionState, int i, int i2) {
		this.kind = i2;
		this.permissionState = permissionState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.kind;
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		switch (i) {
			case 0:
				AppSettingsScreenKt.PermissionSettingItem(this.permissionState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			default:
				AppSettingsScreenKt.PermissionSettingSwitch(this.permissionState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
		}
	}

	public final PermissionState permissionState;
}
