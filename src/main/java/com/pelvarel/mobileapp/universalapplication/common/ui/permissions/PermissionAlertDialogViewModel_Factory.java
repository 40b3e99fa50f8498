/*
 * Dagger factory type for PermissionAlertDialogViewModel, through which the generated graph
 * requests view model instances via get().
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.permissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PermissionAlertDialogViewModel_Factory implements Factory<PermissionAlertDialogViewModel> {

    @Override
    public final PermissionAlertDialogViewModel get() {
        throw null;
    }
}
