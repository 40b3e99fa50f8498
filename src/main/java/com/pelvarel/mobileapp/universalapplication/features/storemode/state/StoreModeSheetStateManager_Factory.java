/*
 * Dagger factory for StoreModeSheetStateManager; get needs no injected dependencies and returns a
 * new manager from the no-argument constructor every time it is called.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModeSheetStateManager_Factory implements Factory<StoreModeSheetStateManager> {
    @Override
    public final StoreModeSheetStateManager get() {
        return new StoreModeSheetStateManager();
    }

    public static final class InstanceHolder {}
}
