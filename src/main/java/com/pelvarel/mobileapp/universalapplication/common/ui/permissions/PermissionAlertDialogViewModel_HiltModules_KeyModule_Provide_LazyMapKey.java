/*
 * Holds the lazy map key constant for the key module's provided entry; its value is 0.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.permissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PermissionAlertDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int PERMISSIONALERTDIALOGVIEWMODEL = 0;
}
