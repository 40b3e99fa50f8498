package com.pelvarel.mobileapp.universalapplication.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for AppLifecycleTracker. It keeps no fields, so get() draws on no injected
 * inputs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppLifecycleTracker_Factory implements Factory<AppLifecycleTracker> {

    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
