/*
 * Dagger factory that provides SetUserInfoUseCase to the generated component through get();
 * unchecked and rawtypes warnings are suppressed, and no scope or qualifier is recorded.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress;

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
public final class SetUserInfoUseCase_Factory implements Factory<SetUserInfoUseCase> {
  @Override
  public SetUserInfoUseCase get() {
    throw null;
  }
}
