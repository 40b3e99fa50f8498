/*
 * Dagger factory supplying ShippingAddressUseCase to the generated component through get(), with
 * unchecked and rawtypes warnings suppressed and empty scope and qualifier metadata.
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
public final class ShippingAddressUseCase_Factory implements Factory<ShippingAddressUseCase> {
  @Override
  public ShippingAddressUseCase get() {
    throw null;
  }
}
