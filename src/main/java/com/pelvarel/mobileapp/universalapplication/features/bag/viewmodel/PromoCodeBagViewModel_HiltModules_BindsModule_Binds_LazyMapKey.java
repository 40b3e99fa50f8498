/*
 * Holds one integer constant, keyValue, fixed at 0, on a class carrying Dagger's
 * IdentifierNameString annotation for the PromoCodeBagViewModel binds module.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PromoCodeBagViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int keyValue = 0;
}
