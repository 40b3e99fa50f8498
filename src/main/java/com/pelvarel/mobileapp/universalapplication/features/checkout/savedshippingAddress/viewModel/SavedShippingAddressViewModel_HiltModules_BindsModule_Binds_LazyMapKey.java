/*
 * Holds the view model's fully qualified class name as the lazy map key for the BindsModule
 * binding. Lookup goes by this string rather than by class reference, so it must match the view
 * model's real name.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SavedShippingAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel";

  @KeepFieldType
  static SavedShippingAddressViewModel keepFieldType;
}
