/*
 * Holds one public int constant, lazyMapKey, which Dagger's IdentifierNameString annotation marks
 * as the map key holder for KeyModule.
 */
package com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RemoteConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKey = 0;
}
