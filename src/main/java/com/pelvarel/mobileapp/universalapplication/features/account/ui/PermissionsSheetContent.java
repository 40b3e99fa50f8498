/*
 * Restart lambda for one permission row in the bottom sheet. It keeps three int resource ids and a
 * click callback, and redraws either the Bluetooth item or the location item with them when
 * Compose re-enters the scope. Both branches pass the same four stored values plus
 * updateChangedFlags(1).
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionsSheetContent implements Function2 {

    // Selects which permission item invoke() renders.
    public final int kind;
    public final int titleRes;
    public final int subtitleRes;
    public final int iconRes;
    public final Function0 onClick;

    /**
     * Kind 0 selects BluetoothPermissionItem; every other value, including negatives, selects
     * LocationPermissionItem.
     */
    public PermissionsSheetContent(int titleRes, int subtitleRes, int iconRes, Function0 onClick, int ignored, int kind) {
        super();
        this.kind=kind;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch(this.kind) {
            case 0:
                Composer composer = (Composer)composerObject;
                ((Integer)flagsObject).intValue();
                // The ids go in title, subtitle, icon order, matching the constructor. Swapping
                // them would show the wrong strings or drawable.
                PermissionsBottomSheetKt.BluetoothPermissionItem(this.titleRes, this.subtitleRes, this.iconRes, this.onClick, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer)composerObject;
                ((Integer)flagsObject).intValue();
                PermissionsBottomSheetKt.LocationPermissionItem(this.titleRes, this.subtitleRes, this.iconRes, this.onClick, composer2,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
