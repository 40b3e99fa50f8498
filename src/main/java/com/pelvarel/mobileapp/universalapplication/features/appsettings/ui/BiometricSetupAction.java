/*
 * Bundles two app settings actions into a no-argument lambda whose kind picks the branch and whose
 * three Object fields change type with it. Kind 0 builds a block from a StoreModeMainViewModel and
 * a NavController and hands it to BuildersKt.c with a CoroutineScope. Any other kind shows the
 * biometric prompt with localized text and a PermissionPromptUpdater built from the Context and
 * PermissionState.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui;

import android.content.Context;

import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.universalapplication.AppResources;
import com.pelvarel.mobileapp.universalapplication.features.biometrics.auth.BiometricPromptManager;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class BiometricSetupAction implements Function0 {
    // Selects which action invoke performs
    public final int kind;
    /**
     * For kind 0, first is a CoroutineScope, second a StoreModeMainViewModel and third a
     * NavController. For any other kind they are a Context, a BiometricPromptManager and a
     * PermissionState.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public BiometricSetupAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppSettingsScreenKt$AppSettingsScreen$1$1$1 block = new AppSettingsScreenKt$AppSettingsScreen$1$1$1((StoreModeMainViewModel) this.second, (NavController) this.third, null);
                BuildersKt.c((CoroutineScope) this.first, null, null, block, 3);
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.first;
                // Title and description are resolved on each invoke through getLocalizedString
                // with the stored Context.
                String title = LocalizationUtilsKt.getLocalizedString(AppResources.string.unlock_fast_secure_title, context);
                String description = LocalizationUtilsKt.getLocalizedString(AppResources.string.biometric_prompt_desc, context);
                ((BiometricPromptManager) this.second).showBiometricPrompt(title, description, false, new PermissionPromptUpdater(context, (PermissionState) this.third));
                return Unit.INSTANCE;
        }
    }
}
