/*
 * Holds a title, subtitle, checked flag and click lambda for one of two row composables, invoked
 * as a Composer-and-int lambda. Kind 0 draws a settings row and kind 1 a shopping preference row,
 * and both take the same arguments in the same order.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.ShoppingPreferencesSectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsRowComposable implements Function2 {
	// Selects which row composable invoke renders
	public final int kind;
	public final String title;
	public final String subtitle;
	public final boolean checked;
	public final Function0 onClick;

	public SettingsRowComposable(String str, String str2, boolean z, Function0 function0, int changed) {
		this.kind = 0;
		this.title = str;
		this.subtitle = str2;
		this.checked = z;
		this.onClick = function0;
	}

	/**
	 * Has the same parameter types as the kind 0 constructor, but with the boolean first. Java
	 * overload resolution on argument order alone therefore decides which row gets drawn.
	 */
	public SettingsRowComposable(boolean z, String str, String str2, Function0 function0, int changed) {
		this.kind = 1;
		this.checked = z;
		this.title = str;
		this.subtitle = str2;
		this.onClick = function0;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				{
					Composer composer = (Composer) obj;
					((Integer) obj2).intValue();
					// Both rows receive updateChangedFlags(1) as their first argument, and the
					// incoming int is ignored.
					AppSettingUIComponentsKt.SettingsRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.title, this.subtitle, this.onClick, this.checked);
					return Unit.INSTANCE;
				}
			default:
				{
					Composer composer = (Composer) obj;
					((Integer) obj2).intValue();
					ShoppingPreferencesSectionsKt.ShoppingPreferenceRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.title, this.subtitle, this.onClick, this.checked);
					return Unit.INSTANCE;
				}
		}
	}
}
