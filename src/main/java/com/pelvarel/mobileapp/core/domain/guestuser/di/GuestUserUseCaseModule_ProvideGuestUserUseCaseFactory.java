/*
 * Dagger factory for a module provision that yields a ClearGuestUserInfoUseCase, as its Factory
 * type argument shows; the generated component calls get() to obtain it, and no scope or qualifier
 * is recorded.
 */
package com.pelvarel.mobileapp.core.domain.guestuser.di;

import com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuestUserUseCaseModule_ProvideGuestUserUseCaseFactory implements Factory<ClearGuestUserInfoUseCase> {
  @Override
  public ClearGuestUserInfoUseCase get() {
    throw null;
  }
}
