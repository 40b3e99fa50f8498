/*
 * Groups two Hilt modules for PermissionAlertDialogViewModel, both installed in
 * ActivityRetainedComponent; BindsModule is abstract and KeyModule concrete, and neither declares
 * members in the shown code.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.permissions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = PermissionAlertDialogViewModel.class)
public final class PermissionAlertDialogViewModel_HiltModules {

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
    }
}
