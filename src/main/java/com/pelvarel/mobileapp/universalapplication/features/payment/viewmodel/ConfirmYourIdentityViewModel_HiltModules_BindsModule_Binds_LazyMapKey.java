/*
 * Holds a single public compile-time int constant, keyValue, under Dagger's @IdentifierNameString;
 * the class declares nothing else.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmYourIdentityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int keyValue = 0;
}
