/*
 * Dagger factory for PaymentGatewayModule that supplies an AdyenSdkManager. The component requests
 * it through the Factory get() method, which declares no dependencies here.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentGatewayModule_ProvideRedirectComponentFactory implements Factory<AdyenSdkManager> {
  @Override
  public AdyenSdkManager get() {
    throw null;
  }
}
