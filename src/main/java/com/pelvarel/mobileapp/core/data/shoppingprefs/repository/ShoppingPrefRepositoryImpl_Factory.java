/*
 * Lets Dagger obtain ShoppingPrefRepositoryImpl through the Factory interface. The graph calls
 * get() whenever the shopping-preferences repository implementation is required.
 */
package com.pelvarel.mobileapp.core.data.shoppingprefs.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShoppingPrefRepositoryImpl_Factory implements Factory<ShoppingPrefRepositoryImpl> {
  

  @Override
  public final ShoppingPrefRepositoryImpl get() {
    throw null;
  }
}
