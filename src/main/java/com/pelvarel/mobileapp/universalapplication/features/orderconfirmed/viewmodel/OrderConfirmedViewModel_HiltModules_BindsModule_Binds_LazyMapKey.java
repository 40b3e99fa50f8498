/*
 * Holds a single public int constant, KEY, marked with Dagger's IdentifierNameString annotation.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OrderConfirmedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
