/*
 * Factory through which the dependency graph obtains a List of Environment values; it holds no
 * providers, so get reads no injected inputs.
 */
package com.pelvarel.mobileapp.universalapplication.environment;

import com.pelvarel.mobileapp.core.common.environment.Environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

/**
 * No qualifier or scope is named for the List binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EnvironmentConfigModule_ProvidePresetEnvironmentsFactory implements Factory<List<Environment>> {

    @Override // javax.inject.Provider
    public final List<Environment> get() {
        throw null;
    }
}
