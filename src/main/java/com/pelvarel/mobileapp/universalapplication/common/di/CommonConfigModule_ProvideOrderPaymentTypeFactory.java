/*
 * Dagger factory that binds the OrderPaymentTypeConfig interface to OrderPaymentModeConfig. get()
 * builds a new one on each call with no dependencies, so the implementation is chosen here and not
 * at injection sites.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonConfigModule_ProvideOrderPaymentTypeFactory implements Factory<OrderPaymentTypeConfig> {
  @Override
  public OrderPaymentTypeConfig get() {
    return new OrderPaymentModeConfig();
  }

  public static final class InstanceHolder {
  }
}
