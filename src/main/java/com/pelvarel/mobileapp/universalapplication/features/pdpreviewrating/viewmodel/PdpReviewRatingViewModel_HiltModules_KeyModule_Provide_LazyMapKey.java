/*
 * Holds provideKey, a single static int constant for the KeyModule provision's lazy map key, fixed
 * at 0.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PdpReviewRatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
