/*
 * Wraps two small composable calls as a Kotlin two-argument lambda that takes a Composer and an
 * int, with kind picking the target. Kind 0 draws an app settings item and kind 1 a saved shipping
 * address item. Both are fed the same enabled flag, click lambda and two int values.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.SavedShippingAddressBodyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppSettingsItemComposable implements Function2 {
    // Selects which composable invoke renders
    public final int kind;
    public final int primaryValue;
    public final int secondaryValue;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * Fixes kind 0. This constructor takes the two ints first and the flag third, while the kind 1
     * constructor takes the flag first, so argument order alone decides the kind.
     */
    public AppSettingsItemComposable(int i, int i2, boolean z, Function0 function0, int changed) {
        this.kind = 0;
        this.primaryValue = i;
        this.secondaryValue = i2;
        this.enabled = z;
        this.onClick = function0;
    }

    public AppSettingsItemComposable(boolean z, Function0 function0, int i, int i2) {
        this.kind = 1;
        this.enabled = z;
        this.onClick = function0;
        this.primaryValue = i;
        this.secondaryValue = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 discards the incoming int and passes updateChangedFlags(1) to
                // AppSettingsItem on every call.
                AppSettingUIComponentsKt.AppSettingsItem(this.enabled, this.onClick, this.primaryValue, this.secondaryValue, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = this.enabled;
                Function0 function0 = this.onClick;
                int i = this.primaryValue;
                // Kind 1 passes the incoming int through unchanged and returns whatever
                // savedShippingAddressItem returns, not Unit.
                return SavedShippingAddressBodyKt.savedShippingAddressItem(z, function0, i, this.secondaryValue, composer2, intValue);
        }
    }
}
