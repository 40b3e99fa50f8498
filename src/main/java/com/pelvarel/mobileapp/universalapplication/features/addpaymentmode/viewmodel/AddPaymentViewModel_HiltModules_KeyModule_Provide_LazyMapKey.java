/*
 * Holds the lazy map key constant for the view model's key module as a compile-time int of 0, with
 * the class marked IdentifierNameString for Dagger.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKeyValue = 0;
}
