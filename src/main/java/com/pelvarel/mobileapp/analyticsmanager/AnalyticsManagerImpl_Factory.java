/*
 * Dagger Factory type for AnalyticsManagerImpl, marked @DaggerGenerated with empty qualifier and
 * scope metadata annotations; it holds no providers or state.
 */
package com.pelvarel.mobileapp.analyticsmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsManagerImpl_Factory implements Factory<AnalyticsManagerImpl> {
    @Override
    public final AnalyticsManagerImpl get() {
        throw null;
    }
}
