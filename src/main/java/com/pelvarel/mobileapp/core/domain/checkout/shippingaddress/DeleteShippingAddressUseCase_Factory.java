/*
 * Dagger factory for DeleteShippingAddressUseCase: the generated component calls get() each time
 * it needs one, and the empty metadata annotations record no scope or qualifier.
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
public final class DeleteShippingAddressUseCase_Factory implements Factory<DeleteShippingAddressUseCase> {
  @Override
  public DeleteShippingAddressUseCase get() {
    throw null;
  }
}
