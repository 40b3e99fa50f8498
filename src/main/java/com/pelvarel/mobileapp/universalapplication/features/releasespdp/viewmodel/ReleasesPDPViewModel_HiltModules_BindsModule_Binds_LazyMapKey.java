/*
 * Holds one public compile-time int constant named key, marked for Dagger's lazy map-key handling
 * of the ReleasesPDPViewModel binding.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReleasesPDPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
