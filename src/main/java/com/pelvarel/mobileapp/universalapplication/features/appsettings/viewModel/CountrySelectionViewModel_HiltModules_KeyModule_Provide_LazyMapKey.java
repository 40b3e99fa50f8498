/*
 * Holds the int constant PROVIDE_LAZY_MAP_KEY, set to 0, for the key module's provide lazy map
 * key.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CountrySelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static final int PROVIDE_LAZY_MAP_KEY = 0;
}
