/*
 * Dagger Factory for ShoppingPrefsDetailsImpl; its scope and qualifier metadata annotations carry
 * no values, so Dagger treats the binding as unscoped and unqualified.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingPrefsDetailsImpl_Factory implements Factory<ShoppingPrefsDetailsImpl> {
  @Override
  public final ShoppingPrefsDetailsImpl get() {
    throw null;
  }
}
