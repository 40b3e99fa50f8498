/*
 * Dagger Factory type for RudderStackAnalyticsImpl, marked @DaggerGenerated with empty qualifier
 * and scope metadata annotations; it holds no providers or state.
 */
package com.pelvarel.mobileapp.analyticsmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RudderStackAnalyticsImpl_Factory implements Factory<RudderStackAnalyticsImpl> {
    @Override
    public final RudderStackAnalyticsImpl get() {
        throw null;
    }
}
