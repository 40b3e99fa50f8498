/*
 * Wraps the permission alert dialog content as composable two-argument functions over a Composer
 * and change flags. Both kinds pass the same captured PermissionAlertDialogViewModel, and kind
 * only decides how the flags are handled.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionAlertDialogLambda implements Function2 {
    public final int kind;
    public final PermissionAlertDialogViewModel viewModel;

    public PermissionAlertDialogLambda(PermissionAlertDialogViewModel $viewModel) {
        this.kind = 0;
        this.viewModel = $viewModel;
    }

    /**
     * The extra int only selects this overload; kind is always 1 here.
     */
    public PermissionAlertDialogLambda(PermissionAlertDialogViewModel $viewModel, int i) {
        this.kind = 1;
        this.viewModel = $viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                // Kind 0 calls the content with flags 0 only when t accepts bit 0 of the flags
                // together with the check that the low two bits are not 2; otherwise J runs. For
                // example, flags of 2 pass 0 and false.
                if (($composer.t(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2))) {
                    PermissionsBottomSheetKt.PermissionAlertDialogContent(this.viewModel, $composer, 0);
                } else {
                    $composer.J();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Kind 1 discards the incoming flags and passes updateChangedFlags(1) instead.
                PermissionsBottomSheetKt.PermissionAlertDialogContent(this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
