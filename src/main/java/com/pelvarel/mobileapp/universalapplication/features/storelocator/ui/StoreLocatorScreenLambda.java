/*
 * Stores a boolean and two callbacks and, when invoked with a Composer, renders one of two
 * composables chosen by kind. Kind 0 calls currentLocationIcon, and any other value calls
 * ConfirmedActionButtons from the store mode screen. Both get the same three captured values in
 * the same order.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.TryOnConfirmedScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoreLocatorScreenLambda implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final boolean isEnabled;
    public final int kind;

    /**
     * The fourth int argument is not stored; only kind decides the branch in invoke.
     */
    public StoreLocatorScreenLambda(boolean isLocationEnabled, Function0 onLaunchDialog, Function0 onGetLocation, int unused, int kind) {
        this.kind = kind;
        this.isEnabled = isLocationEnabled;
        this.onPrimary = onLaunchDialog;
        this.onSecondary = onGetLocation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Each branch passes a fixed constant through a rather than a captured mask: 49 for the
        // location icon, 7 for the buttons.
        switch (this.kind) {
            case 0:
                StoreLocatorScreenKt.currentLocationIcon(this.isEnabled, this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.a(49));
                return Unit.INSTANCE;
            default:
                TryOnConfirmedScreenKt.ConfirmedActionButtons(this.isEnabled, this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
        }
    }
}
