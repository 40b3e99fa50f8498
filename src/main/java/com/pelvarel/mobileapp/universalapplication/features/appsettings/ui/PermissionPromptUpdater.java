package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.universalapplication.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fills the shared permission dialog state with one permission's localized title and description,
 * then shows the dialog. Which permission depends on variant.
 */
public final class PermissionPromptUpdater implements Function0 {
    // 0: fast sign-in, 1: location services, 2: notifications, otherwise bluetooth
    public final int variant;
    public final Context context;
    public final PermissionState state;

    /**
     * This two-argument form always builds the fast sign-in variant (0).
     */
    public PermissionPromptUpdater(Context context, PermissionState permissionState) {
        this.variant = 0;
        this.context = context;
        this.state = permissionState;
    }

    /**
     * The argument order differs from the other constructor: state comes first and context second.
     */
    public PermissionPromptUpdater(PermissionState permissionState, Context context, int i) {
        this.variant = i;
        this.state = permissionState;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Only this case sets isFastSignIn. The other variants leave the flag unchanged, so a
            // value set here is not cleared by showing another prompt.
            case 0:
                MutableState mutableState = this.state.title;
                Context context = this.context;
                String localizedString = LocalizationUtilsKt.getLocalizedString(AppResources.string.fast_sign_in_dialog_title, context);
                // Each MutableState is cast to SnapshotMutableStateImpl, so a state of any other
                // implementation throws ClassCastException here.
                SnapshotMutableStateImpl snapshotMutableStateImpl = (SnapshotMutableStateImpl) mutableState;
                snapshotMutableStateImpl.setValue(localizedString);
                ((SnapshotMutableStateImpl) this.state.description).setValue(LocalizationUtilsKt.getLocalizedString(AppResources.string.fast_sign_in_dialog_desc, context));
                ((SnapshotMutableStateImpl) this.state.showDialog).setValue(Boolean.TRUE);
                this.state.isFastSignIn = true;
                break;
            case 1:
                MutableState mutableState2 = this.state.title;
                Context context2 = this.context;
                String localizedString2 = LocalizationUtilsKt.getLocalizedString(AppResources.string.turn_on_location_services_title, context2);
                SnapshotMutableStateImpl snapshotMutableStateImpl2 = (SnapshotMutableStateImpl) mutableState2;
                snapshotMutableStateImpl2.setValue(localizedString2);
                ((SnapshotMutableStateImpl) this.state.description).setValue(LocalizationUtilsKt.getLocalizedString(AppResources.string.turn_on_location_services_description, context2));
                ((SnapshotMutableStateImpl) this.state.showDialog).setValue(Boolean.TRUE);
                break;
            case 2:
                MutableState mutableState3 = this.state.title;
                Context context3 = this.context;
                String localizedString3 = LocalizationUtilsKt.getLocalizedString(AppResources.string.turn_on_notifications, context3);
                SnapshotMutableStateImpl snapshotMutableStateImpl3 = (SnapshotMutableStateImpl) mutableState3;
                snapshotMutableStateImpl3.setValue(localizedString3);
                ((SnapshotMutableStateImpl) this.state.description).setValue(LocalizationUtilsKt.getLocalizedString(AppResources.string.turn_on_notifications_description, context3));
                ((SnapshotMutableStateImpl) this.state.showDialog).setValue(Boolean.TRUE);
                break;
            // Any variant other than 0, 1 or 2, including negatives, shows the bluetooth prompt.
            default:
                MutableState mutableState4 = this.state.title;
                Context context4 = this.context;
                String localizedString4 = LocalizationUtilsKt.getLocalizedString(AppResources.string.turn_on_bluetooth_title, context4);
                SnapshotMutableStateImpl snapshotMutableStateImpl4 = (SnapshotMutableStateImpl) mutableState4;
                snapshotMutableStateImpl4.setValue(localizedString4);
                ((SnapshotMutableStateImpl) this.state.description).setValue(LocalizationUtilsKt.getLocalizedString(AppResources.string.turn_on_bluetooth_description, context4));
                ((SnapshotMutableStateImpl) this.state.showDialog).setValue(Boolean.TRUE);
                break;
        }
        // Returns Unit so the object can stand in for a Kotlin () -> Unit lambda.
        return Unit.INSTANCE;
    }
}
