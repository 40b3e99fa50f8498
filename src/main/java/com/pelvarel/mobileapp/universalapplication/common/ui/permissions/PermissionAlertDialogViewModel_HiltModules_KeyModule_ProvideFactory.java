/*
 * Dagger factory for the key module's Boolean entry; get() returns Boolean.TRUE on every call and
 * holds no state.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.permissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PermissionAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
