/*
 * Dagger factory supplying SavedShippingAddressUseCase to the generated component through get();
 * its ScopeMetadata and QualifierMetadata annotations carry no values.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedShippingAddressUseCase_Factory implements Factory<SavedShippingAddressUseCase> {
  @Override
  public SavedShippingAddressUseCase get() {
    throw null;
  }
}
