/*
 * Dagger factory that binds the PaymentGatewayConfig interface to CommonPaymentGatewayConfig.
 * get() builds a new instance on each call with no dependencies, so changing the gateway
 * implementation happens here and not at injection sites.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.common.PaymentGatewayConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonConfigModule_ProvidePaymentGatewayConfigFactory implements Factory<PaymentGatewayConfig> {
  @Override
  public PaymentGatewayConfig get() {
    return new CommonPaymentGatewayConfig();
  }

  public static final class InstanceHolder {
  }
}
