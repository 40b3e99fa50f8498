/*
 * Member injector for SignInViewModel; injectMembers leaves the passed instance as it is.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SignInViewModel_MembersInjector implements MembersInjector<SignInViewModel> {
    // No members to inject.
    @Override
    public void injectMembers(SignInViewModel instance) {
    }
}
