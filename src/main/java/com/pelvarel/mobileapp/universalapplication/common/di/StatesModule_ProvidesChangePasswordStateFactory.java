package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PasswordStrength;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvidesChangePasswordStateFactory implements Factory<ChangePasswordState> {
  @Override
  public ChangePasswordState get() {
    // Password strength starts at NotAvailable, and all six text fields start as empty strings
    // rather than null.
    return new ChangePasswordState(false, false, false, false, false, false, PasswordStrength.NotAvailable, "", "",
        "", "", "", "", false, null, false);
  }

  public static final class InstanceHolder {
  }
}
