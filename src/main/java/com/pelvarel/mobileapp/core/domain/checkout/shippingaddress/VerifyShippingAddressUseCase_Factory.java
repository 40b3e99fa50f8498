/*
 * Dagger factory through which the generated component asks for a VerifyShippingAddressUseCase by
 * calling get(); its metadata annotations carry no scope or qualifier.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyShippingAddressUseCase_Factory implements Factory<VerifyShippingAddressUseCase> {
  @Override
  public VerifyShippingAddressUseCase get() {
    throw null;
  }
}
