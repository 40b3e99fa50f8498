/*
 * Declares a single int constant, mapKey, equal to 0, in a class marked IdentifierNameString and
 * DaggerGenerated.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class FLXViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
