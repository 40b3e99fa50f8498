/*
 * Dagger Factory type for MonetateAnalyticsImpl, marked @DaggerGenerated with empty qualifier and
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
public final class MonetateAnalyticsImpl_Factory implements Factory<MonetateAnalyticsImpl> {
    @Override
    public final MonetateAnalyticsImpl get() {
        throw null;
    }
}
