/*
 * Exposes the ShoppingPrefRepository binding of ShoppingPreferencesModule to Dagger as a Factory.
 * Classes injecting ShoppingPrefRepository are served through get().
 */
package com.pelvarel.mobileapp.core.data.shoppingprefs.di;

import com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShoppingPreferencesModule_ProvidesShoppingPrefRepositoryFactory implements Factory<ShoppingPrefRepository> {
  

  @Override
  public final ShoppingPrefRepository get() {
    throw null;
  }
}
