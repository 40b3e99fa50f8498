/*
 * Holds one compile-time int constant named key, annotated like its BindsModule counterpart with
 * IdentifierNameString and DaggerGenerated.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class EnvironmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
