/*
 * Dagger factory of Boolean whose get() returns Boolean.TRUE on every call; the factory holds no
 * fields and its nested InstanceHolder class declares no members.
 */
package com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
