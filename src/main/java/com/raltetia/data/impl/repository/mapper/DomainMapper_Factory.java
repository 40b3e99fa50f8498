/*
 * Builds DomainMapper instances from a RoktDataBinding obtained through a provider. get() asks
 * that provider for a binding on every call and wraps it in a new DomainMapper. Any sharing comes
 * from the caller, such as the DoubleCheck wrapper in the data component.
 */
package com.raltetia.data.impl.repository.mapper;

import com.raltetia.data.api.RoktDataBinding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainMapper_Factory implements Factory<DomainMapper> {
  private final Provider<RoktDataBinding> dataBindingProvider;

  public DomainMapper_Factory(Provider<RoktDataBinding> dataBindingProvider) {
    this.dataBindingProvider = dataBindingProvider;
  }

  @Override
  public DomainMapper get() {
    return newInstance(dataBindingProvider.get());
  }

  public static DomainMapper_Factory create(Provider<RoktDataBinding> dataBindingProvider) {
    return new DomainMapper_Factory(dataBindingProvider);
  }

  /**
   * Being static, this lets a caller that already holds a binding create a mapper without any
   * provider.
   */
  public static DomainMapper newInstance(RoktDataBinding dataBinding) {
    return new DomainMapper(dataBinding);
  }
}
