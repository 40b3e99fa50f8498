/*
 * Plays the same role as the BindsModule key holder, but for the KeyModule entry. Both strings
 * name ShippingAddressViewModel, so the view model and its marker share one key.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShippingAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ShippingAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel";
}
