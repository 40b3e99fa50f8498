/*
 * Holds the int constant BINDS_LAZY_MAP_KEY, set to 0, for the view model's binds module lazy map
 * key.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CountrySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static final int BINDS_LAZY_MAP_KEY = 0;
}
