/*
 * Dagger Factory for the module's provider of the ShoppingPrefsDetails interface type, separate
 * from the factory for the concrete ShoppingPrefsDetailsImpl; the empty scope and qualifier
 * metadata mark the binding as unscoped and unqualified.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.di;

import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingPrefsModule_ProvideStoreProductDetailsFactory implements Factory<ShoppingPrefsDetails> {
  @Override
  public final ShoppingPrefsDetails get() {
    throw null;
  }
}
