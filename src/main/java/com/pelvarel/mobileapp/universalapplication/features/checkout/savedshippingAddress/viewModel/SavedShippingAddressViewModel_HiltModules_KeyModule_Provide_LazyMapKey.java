/*
 * Holds the view model's fully qualified class name as the lazy map key for the KeyModule binding.
 * It must match the name used by the BindsModule key so that both entries refer to the same class.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SavedShippingAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel";

  @KeepFieldType
  static SavedShippingAddressViewModel keepFieldType;
}
