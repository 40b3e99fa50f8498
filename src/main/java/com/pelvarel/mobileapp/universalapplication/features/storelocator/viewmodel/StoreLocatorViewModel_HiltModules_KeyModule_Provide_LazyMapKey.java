/*
 * Holds a single public static final int, key, set to 0, in a class annotated with Dagger's
 * IdentifierNameString that declares no methods.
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
public final class StoreLocatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
