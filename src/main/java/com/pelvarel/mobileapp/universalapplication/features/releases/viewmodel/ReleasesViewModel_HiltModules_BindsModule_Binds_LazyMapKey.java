/*
 * Holds only the int constant MAP_KEY, annotated for Dagger as an identifier name string.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReleasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int MAP_KEY = 0;
}
