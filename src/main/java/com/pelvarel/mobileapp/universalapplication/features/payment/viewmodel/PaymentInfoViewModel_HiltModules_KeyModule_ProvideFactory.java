/*
 * Supplies a Boolean through Dagger's Factory interface for the PaymentInfoViewModel key module,
 * keeping no state and taking no inputs.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel;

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
    "KotlinInternalInJava"
})
public final class PaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Every call returns the shared Boolean.TRUE constant, never a new Boolean or null.
    return Boolean.TRUE;
  }

  // Empty, so it caches no shared factory instance.
  public static final class InstanceHolder {
  }
}
