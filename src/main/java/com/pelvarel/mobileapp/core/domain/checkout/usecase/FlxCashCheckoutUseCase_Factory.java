/*
 * Dagger factory that the generated component calls through get() to obtain a
 * FlxCashCheckoutUseCase; no scope or qualifier is recorded in its metadata.
 */
package com.pelvarel.mobileapp.core.domain.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlxCashCheckoutUseCase_Factory implements Factory<FlxCashCheckoutUseCase> {
  @Override
  public FlxCashCheckoutUseCase get() {
    throw null;
  }
}
