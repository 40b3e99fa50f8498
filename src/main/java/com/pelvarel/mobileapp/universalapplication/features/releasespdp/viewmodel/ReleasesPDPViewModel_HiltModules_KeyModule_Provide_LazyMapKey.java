/*
 * Holds one public compile-time int constant named key, used by Dagger's lazy map-key handling for
 * the ReleasesPDPViewModel key module.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReleasesPDPViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
