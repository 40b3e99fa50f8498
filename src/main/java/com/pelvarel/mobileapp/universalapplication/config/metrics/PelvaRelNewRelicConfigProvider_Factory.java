package com.pelvarel.mobileapp.universalapplication.config.metrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for PelvaRelNewRelicConfigProvider. With no fields, get() has no injected
 * inputs to draw on.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PelvaRelNewRelicConfigProvider_Factory implements Factory<PelvaRelNewRelicConfigProvider> {

    @Override // javax.inject.Provider
    public final PelvaRelNewRelicConfigProvider get() {
        throw null;
    }
}
