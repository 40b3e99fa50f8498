package com.pelvarel.mobileapp.universalapplication.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Constructor-injection factory for OrderPaymentModeConfig. Every get() returns a new instance that
 * takes no dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderPaymentModeConfig_Factory implements Factory<OrderPaymentModeConfig> {
  @Override
  public OrderPaymentModeConfig get() {
    return new OrderPaymentModeConfig();
  }

  public static final class InstanceHolder {
  }
}
