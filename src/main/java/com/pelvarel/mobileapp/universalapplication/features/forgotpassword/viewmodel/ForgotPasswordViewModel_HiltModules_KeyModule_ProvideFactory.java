/*
 * Dagger factory whose get returns Boolean.TRUE on every call, so whatever consumes this Boolean
 * binding always sees true; the nested InstanceHolder declares no members.
 */
package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
