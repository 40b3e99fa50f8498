/*
 * Holds one public compile-time int constant named key, marked for Dagger's lazy map-key handling
 * of the SearchViewModel binding.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
