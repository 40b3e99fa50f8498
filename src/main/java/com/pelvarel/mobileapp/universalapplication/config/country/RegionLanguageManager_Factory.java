/*
 * Registers RegionLanguageManager with the dependency graph through a factory that holds no
 * providers, so get receives no injected inputs.
 */
package com.pelvarel.mobileapp.universalapplication.config.country;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither metadata annotation names a qualifier or scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegionLanguageManager_Factory implements Factory<RegionLanguageManager> {

    @Override // javax.inject.Provider
    public final RegionLanguageManager get() {
        throw null;
    }
}
