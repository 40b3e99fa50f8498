/*
 * Dagger factory for AccountState. Each get() returns a new AccountState built with false as its
 * only constructor argument, so no state carries between calls made through this factory.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.account.state.AccountState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideAccountStateFactory implements Factory<AccountState> {
  @Override
  public AccountState get() {
    return new AccountState(false);
  }

  public static final class InstanceHolder {
  }
}
