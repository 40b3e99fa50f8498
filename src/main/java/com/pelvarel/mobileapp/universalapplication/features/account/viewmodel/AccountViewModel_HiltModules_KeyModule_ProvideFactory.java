/*
 * Dagger Factory of Boolean that takes no dependencies and whose get() returns Boolean.TRUE; the
 * nested InstanceHolder class is empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Nothing is injected or computed, so every call yields the same boxed value.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
