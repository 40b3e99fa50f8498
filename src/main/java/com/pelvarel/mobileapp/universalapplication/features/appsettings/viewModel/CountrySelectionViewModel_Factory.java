/*
 * Dagger Factory type declared for CountrySelectionViewModel, implementing the Provider get method
 * with no fields or constructor arguments.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CountrySelectionViewModel_Factory implements Factory<CountrySelectionViewModel> {

    @Override // javax.inject.Provider
    public final CountrySelectionViewModel get() {
        throw null;
    }
}
