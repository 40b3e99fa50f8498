/*
 * Dagger factory that hands LocationLookUpUseCase instances to the generated component through
 * get(), with unchecked and rawtypes warnings suppressed and no scope or qualifier recorded.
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
public final class LocationLookUpUseCase_Factory implements Factory<LocationLookUpUseCase> {
  @Override
  public LocationLookUpUseCase get() {
    throw null;
  }
}
