/*
 * Supplies RoktDataBindingImpl objects, which need no inputs. create() always returns the single
 * factory kept in InstanceHolder, while get() and newInstance() construct a fresh binding on every
 * call.
 */
package com.raltetia.data.impl.repository.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoktDataBindingImpl_Factory implements Factory<RoktDataBindingImpl> {
  @Override
  public RoktDataBindingImpl get() {
    return newInstance();
  }

  public static RoktDataBindingImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RoktDataBindingImpl newInstance() {
    return new RoktDataBindingImpl();
  }

  /**
   * Under Java's class initialization rules, INSTANCE is created only when this holder class is
   * first used, namely on the first create() call.
   */
  public static final class InstanceHolder {
    private static final RoktDataBindingImpl_Factory INSTANCE = new RoktDataBindingImpl_Factory();

    public static RoktDataBindingImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
