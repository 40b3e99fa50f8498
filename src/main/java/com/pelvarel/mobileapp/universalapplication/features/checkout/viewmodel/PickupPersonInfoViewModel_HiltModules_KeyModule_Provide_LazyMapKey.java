/*
 * Holds the class-name string that serves as the lazy map key for the KeyModule entry. It equals
 * the string used for the BindsModule key, so both halves refer to the same view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PickupPersonInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel";

  @KeepFieldType
  static PickupPersonInfoViewModel keepFieldType;
}
