/*
 * Adapts AppSettingsSection into a two-argument composable lambda. It holds the three
 * option-changed callbacks and passes them on in the same order on each invoke.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppSettingsSectionComposable implements Function2 {
	public final Function1 onFirstOptionChanged;
	public final Function1 onSecondOptionChanged;
	public final Function1 onThirdOptionChanged;

	public AppSettingsSectionComposable(Function1 function1, Function1 function12, Function1 function13, int changed) {
		this.onFirstOptionChanged = function1;
		this.onSecondOptionChanged = function12;
		this.onThirdOptionChanged = function13;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		// The incoming int is ignored, and the fixed value 439 goes through updateChangedFlags on
		// every call instead.
		AppSettingUIComponentsKt.AppSettingsSection(this.onFirstOptionChanged, this.onSecondOptionChanged, this.onThirdOptionChanged, composer, RecomposeScopeImplKt.updateChangedFlags(439));
		return Unit.INSTANCE;
	}
}
