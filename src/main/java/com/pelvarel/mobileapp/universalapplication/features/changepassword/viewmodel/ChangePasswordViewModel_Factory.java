/*
 * Declares a Dagger Factory for ChangePasswordViewModel, annotated as generated and carrying scope
 * and qualifier metadata annotations with no arguments.
 */
package com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
    @Override
    public final ChangePasswordViewModel get() {
        throw null;
    }
}
