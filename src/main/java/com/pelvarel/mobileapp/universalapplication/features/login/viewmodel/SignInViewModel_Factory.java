/*
 * Registers SignInViewModel with Dagger as a Factory, so the graph requests instances through
 * get().
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
    @Override
    public final SignInViewModel get() {
        throw null;
    }
}
