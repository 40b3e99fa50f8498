/*
 * Dagger factory from which the generated component requests a SetDefaultAddressUseCase by calling
 * get(); the metadata annotations name no scope or qualifier.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetDefaultAddressUseCase_Factory implements Factory<SetDefaultAddressUseCase> {
  @Override
  public SetDefaultAddressUseCase get() {
    throw null;
  }
}
