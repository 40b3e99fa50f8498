/*
 * Holds one constant map-key index of zero, marked with Dagger's generated and
 * IdentifierNameString annotations.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EditEmailIdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
