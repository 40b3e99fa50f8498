/*
 * Dagger factory for StoreModeFilterState: each get call builds a new instance with the
 * no-argument constructor, and the factory takes no dependencies to pass in.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModeFilterState_Factory implements Factory<StoreModeFilterState> {
    @Override
    public final StoreModeFilterState get() {
        return new StoreModeFilterState();
    }

    public static final class InstanceHolder {}
}
