/*
 * Holds one public compile-time int constant named key, used by Dagger's lazy map-key handling for
 * the PopularSearchViewModel key module.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PopularSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
