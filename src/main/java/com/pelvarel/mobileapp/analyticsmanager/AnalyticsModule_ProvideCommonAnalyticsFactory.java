/*
 * Dagger Factory type supplying CommonAnalytics through the AnalyticsModule provide method, marked
 * @DaggerGenerated with empty metadata annotations and no fields.
 */
package com.pelvarel.mobileapp.analyticsmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_ProvideCommonAnalyticsFactory implements Factory<CommonAnalytics> {
    @Override
    public final CommonAnalytics get() {
        throw null;
    }
}
