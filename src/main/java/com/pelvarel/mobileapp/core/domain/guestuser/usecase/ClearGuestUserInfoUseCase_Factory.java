/*
 * Dagger factory through which the generated component obtains a ClearGuestUserInfoUseCase via
 * get(); its metadata annotations name no scope or qualifier.
 */
package com.pelvarel.mobileapp.core.domain.guestuser.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearGuestUserInfoUseCase_Factory implements Factory<ClearGuestUserInfoUseCase> {
  @Override
  public ClearGuestUserInfoUseCase get() {
    throw null;
  }
}
