/*
 * Replays the permissions bottom sheet composable from arguments captured at construction, given a
 * Composer and a changed-flags value. Both branches of invoke make the same call with the same
 * arguments, so kind does not change what is drawn.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermissionDialogContent implements Function2 {
    public final int kind;
    public final boolean shouldShowAppVersionDialog;
    public final Function1 shakeShareDialogState;
    public final boolean showFCCModules;
    public final Function1 onSBexImpressionsFailure;
    public final SheetContent activeSheet;
    public final Function1 onDismiss;
    public final PermissionAlertDialogViewModel viewModel;

    /**
     * The $changed argument is not stored; invoke uses a fixed constant mask instead. The third
     * and fourth parameters go into fields whose names differ from the parameter names, and invoke
     * passes them on in the constructor's order.
     */
    public PermissionDialogContent(boolean showAppVersionDialog, Function1 shakeShareDialogState, boolean isNetworkAvailable, Function1 shakeShareDialogValue, SheetContent activeSheet, Function1 onDismiss, PermissionAlertDialogViewModel viewModelMY, int $changed, int kindMY) {
        this.kind = kindMY;
        this.shouldShowAppVersionDialog = showAppVersionDialog;
        this.shakeShareDialogState = shakeShareDialogState;
        this.showFCCModules = isNetworkAvailable;
        this.onSBexImpressionsFailure = shakeShareDialogValue;
        this.activeSheet = activeSheet;
        this.onDismiss = onDismiss;
        this.viewModel = viewModelMY;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind){
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // The mask is the same fixed constant on every call, so the changed flags the
                // caller passes have no effect on it.
                int flags = RecomposeScopeImplKt.updateChangedFlags(199729);
                Function1 dismiss = this.onDismiss;
                PermissionAlertDialogViewModel dialogViewModel = this.viewModel;
                AccountTabScreenKt.permissionsBottomSheet(this.shouldShowAppVersionDialog, this.shakeShareDialogState, this.showFCCModules, this.onSBexImpressionsFailure, this.activeSheet, dismiss, dialogViewModel, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, including negative values, lands here and behaves the same as
            // kind 0.
            default: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(199729);
                Function1 dismiss = this.onDismiss;
                PermissionAlertDialogViewModel dialogViewModel = this.viewModel;
                AccountTabScreenKt.permissionsBottomSheet(this.shouldShowAppVersionDialog, this.shakeShareDialogState, this.showFCCModules, this.onSBexImpressionsFailure, this.activeSheet, dismiss, dialogViewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
