/*
 * Dagger Factory type for ScreenAnalyticsImpl, marked @DaggerGenerated with empty qualifier and
 * scope metadata; it holds no providers or state.
 */
package com.pelvarel.mobileapp.analyticsmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScreenAnalyticsImpl_Factory implements Factory<ScreenAnalyticsImpl> {
    @Override
    public final ScreenAnalyticsImpl get() {
        throw null;
    }
}
