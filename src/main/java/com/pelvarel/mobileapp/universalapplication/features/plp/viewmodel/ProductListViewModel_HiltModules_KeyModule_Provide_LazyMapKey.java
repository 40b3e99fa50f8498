/*
 * Holds the lazy map key constant for ProductListViewModel's KeyModule provide binding, a static
 * int marked with IdentifierNameString.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@SuppressWarnings("deprecation")
@DaggerGenerated
@IdentifierNameString
public final class ProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKeyId = 0;
}
