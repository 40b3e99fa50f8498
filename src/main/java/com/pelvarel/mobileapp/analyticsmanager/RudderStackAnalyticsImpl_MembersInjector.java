/*
 * Dagger MembersInjector type for RudderStackAnalyticsImpl, meant to set injected members on an
 * existing instance rather than construct one.
 */
package com.pelvarel.mobileapp.analyticsmanager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RudderStackAnalyticsImpl_MembersInjector implements MembersInjector<RudderStackAnalyticsImpl> {
    @Override
    public void injectMembers(RudderStackAnalyticsImpl instance) {
        throw null;
    }
}
