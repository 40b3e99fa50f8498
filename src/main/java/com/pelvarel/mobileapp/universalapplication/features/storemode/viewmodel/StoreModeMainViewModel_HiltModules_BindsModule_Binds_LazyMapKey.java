/*
 * Holds one constant, mapKey, readable without an instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreModeMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // A static final int is inlined into readers, so changing it needs them recompiled.
  public static final int mapKey = 0;
}
