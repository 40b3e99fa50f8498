/*
 * Supplies an initial ShoppingPrefsState inline on each get() from three false flags, a null,
 * three more false flags, a single true in the eighth position and a trailing null.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideShoppingPreferencesStateFactory implements Factory<ShoppingPrefsState> {
  @Override
  public ShoppingPrefsState get() {
    return new ShoppingPrefsState(false, false, false, null, false, false, false, true, null);
  }

  public static final class InstanceHolder {
  }
}
