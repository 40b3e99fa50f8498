/*
 * Dagger factory through which the generated component obtains a GetRegionsUseCase via get(); no
 * scope or qualifier is recorded in its metadata.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRegionsUseCase_Factory implements Factory<GetRegionsUseCase> {
  @Override
  public GetRegionsUseCase get() {
    throw null;
  }
}
