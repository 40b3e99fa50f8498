/*
 * Function1 callback that receives a Boolean and forwards the stored permission state, activity,
 * permission manager and result launcher to a settings toggle handler. Kind 0 runs the Bluetooth
 * toggle; any other kind runs the location-services toggle. The Boolean must be present and of the
 * right type, but the toggle chosen depends on kind, not on its value.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ManagedActivityResultLauncher;

import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.PermissionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1 {

    // Selects which toggle handler invoke() runs.
    public final int kind;
    public final PermissionState state;
    public final ComponentActivity activity;
    public final PermissionManager manager;
    public final ManagedActivityResultLauncher launcher;

    public PermissionResultHandler(PermissionState state, ComponentActivity activity, PermissionManager manager, ManagedActivityResultLauncher launcher, int kind) {
        super();
        this.kind=kind;
        this.state = state;
        this.activity = activity;
        this.manager = manager;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object grantedObject) {
        switch (this.kind) {
            case 0:
                ((Boolean)grantedObject).getClass();
                AppSettingsScreenKt.onBluetoothToggle(this.state, this.activity, this.manager, this.launcher);
                return Unit.INSTANCE;
            default:
                ((Boolean)grantedObject).booleanValue();
                // Location toggling runs only on API 29 (Q) or newer. On older devices this branch
                // just returns Unit.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppSettingsScreenKt.onLocationServicesToggle(this.state, this.activity, this.manager, this.launcher);
                }
                return Unit.INSTANCE;
        }
    }
}
