/*
 * Routes one NavController to one of six composables by kind: the app settings top bar, the
 * change-password screen, the confirm-account screen, the confirm-email screen, the confirm-email
 * body or the empty orders view. It is invoked as a Composer-and-int lambda. It passes the
 * NavController and adjusted changed flags to whichever composable it selects.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.features.changepassword.ui.ChangePasswordScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.ui.ConfirmYourAccountScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.ui.ConfirmYourEmailScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.myorders.ui.EmptyOrdersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenRouter implements Function2 {
	// Selects which screen composable invoke renders
	public final int kind;
	public final NavController navController;
	public final int changed;

	/**
	 * kind is the third argument and changed the second. changed holds the caller's flags, which
	 * every branch forwards.
	 */
	public SettingsScreenRouter(NavController navController, int i, int i2) {
		this.kind = i2;
		this.navController = navController;
		this.changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.kind;
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		switch (i) {
			case 0:
				// The low bit is forced on before updateChangedFlags, so a changed of 6 becomes 7
				// and a changed of 1 stays 1. The incoming int from invoke is ignored.
				AppSettingUIComponentsKt.AppSettingsTopBar(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			case 1:
				ChangePasswordScreenKt.ChangePasswordScreen(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			case 2:
				ConfirmYourAccountScreenKt.ConfirmYourAccountScreen(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			case 3:
				ConfirmYourEmailScreenKt.ConfirmYourEmailScreen(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			case 4:
				ConfirmYourEmailScreenKt.ConfirmYourEmailBody(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			// Kind 5 and any other unmatched kind fall through to here and draw EmptyOrders.
			default:
				EmptyOrdersKt.EmptyOrders(this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
		}
	}
}
