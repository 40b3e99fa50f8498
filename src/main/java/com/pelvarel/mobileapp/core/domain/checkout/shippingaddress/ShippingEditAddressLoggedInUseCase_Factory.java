/*
 * Dagger factory for ShippingEditAddressLoggedInUseCase: the generated component calls get()
 * whenever it needs an instance, and the empty metadata annotations record neither a scope nor a
 * qualifier.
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
public final class ShippingEditAddressLoggedInUseCase_Factory implements Factory<ShippingEditAddressLoggedInUseCase> {
  @Override
  public ShippingEditAddressLoggedInUseCase get() {
    throw null;
  }
}
