/*
 * Holds a single public int constant, KEY, marked with Dagger's IdentifierNameString annotation.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MyOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
