/*
 * Exposes one compile-time int constant, key, fixed at 0, in a class marked with Dagger's
 * IdentifierNameString annotation that declares no methods.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreLocatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
