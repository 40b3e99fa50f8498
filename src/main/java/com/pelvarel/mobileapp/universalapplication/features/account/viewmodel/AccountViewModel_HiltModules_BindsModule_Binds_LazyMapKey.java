/*
 * Holds a single public int constant, KEY, in a class marked as Dagger-generated and with
 * IdentifierNameString; it has no other members.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
