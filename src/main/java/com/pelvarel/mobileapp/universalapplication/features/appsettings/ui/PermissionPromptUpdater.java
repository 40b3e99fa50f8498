/*
 * Fills a shared PermissionState with the localized title and description of one of four
 * permission prompts and switches its toggle on. Each instance is a no-argument callback whose
 * variant, fixed at construction, picks the prompt. Invoking it overwrites the title and
 * description values held in the state, so when several updaters share one state, the one invoked
 * last decides what the prompt shows. Nothing is read back from the state; the method only writes.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.universalapplication.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionPromptUpdater implements Function0<Unit> {
    // 0: fast sign-in, 1: location services, 2: notifications, otherwise bluetooth
    public final int variant;
    public final Context context;
    public final PermissionState state;

    /**
     * The two-argument form always builds the fast sign-in variant 0; the other constructor takes
     * the variant explicitly and lists its arguments in a different order.
     */
    public PermissionPromptUpdater(Context context, PermissionState permissionState) {
        this.variant = 0;
        this.context = context;
        this.state = permissionState;
    }

    /**
     * The variant is not range-checked. Any value other than 0, 1 or 2, for example 7 or -1,
     * reaches the default branch and shows the bluetooth prompt.
     */
    public PermissionPromptUpdater(PermissionState permissionState, Context context, int variant) {
        this.variant = variant;
        this.state = permissionState;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Each branch looks up its strings through LocalizationUtilsKt with the stored context at
        // invocation time, not at construction.
        switch (this.variant) {
            // Only this case sets pendingRequest (the fast sign-in dialog). The other variants leave the flag unchanged, so a
            // value set here is not cleared by showing another prompt.
            case 0:
                MutableState<String> mutableState = this.state.getTitleText();
                Context context = this.context;
                // The context is copied to a local once per branch and reused for the description
                // lookup two lines below.
                String localizedString = LocalizationUtilsKt.getLocalizedString(AppResources.string.fast_sign_in_dialog_title, context);
                mutableState.setValue(localizedString);
                this.state.getDescriptionText().setValue(LocalizationUtilsKt.getLocalizedString(AppResources.string.fast_sign_in_dialog_desc, context));
                // Every branch sets toggleOn to true and none sets it to false.
                this.state.getToggleOn().setValue(Boolean.TRUE);
                this.state.setPendingRequest(true);
                break;
            case 1:
                MutableState<String> mutableState2 = this.state.getTitleText();
                Context context2 = this.context;
                String localizedString2 = LocalizationUtilsKt.getLocalizedString(AppResources.string.turn_on_location_services_title, context2);
                mutableState2.setValue(localizedString2);
                this.state.getDescriptionText().setValue(LocalizationUtilsKt.getLocalizedString(AppResources.string.turn_on_location_services_description, context2));
                this.state.getToggleOn().setValue(Boolean.TRUE);
                break;
            case 2:
                MutableState<String> mutableState3 = this.state.getTitleText();
                Context context3 = this.context;
                String localizedString3 = LocalizationUtilsKt.getLocalizedString(AppResources.string.turn_on_notifications, context3);
                mutableState3.setValue(localizedString3);
                this.state.getDescriptionText().setValue(LocalizationUtilsKt.getLocalizedString(AppResources.string.turn_on_notifications_description, context3));
                this.state.getToggleOn().setValue(Boolean.TRUE);
                break;
            default:
                MutableState<String> mutableState4 = this.state.getTitleText();
                Context context4 = this.context;
                String localizedString4 = LocalizationUtilsKt.getLocalizedString(AppResources.string.turn_on_bluetooth_title, context4);
                mutableState4.setValue(localizedString4);
                this.state.getDescriptionText().setValue(LocalizationUtilsKt.getLocalizedString(AppResources.string.turn_on_bluetooth_description, context4));
                this.state.getToggleOn().setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
