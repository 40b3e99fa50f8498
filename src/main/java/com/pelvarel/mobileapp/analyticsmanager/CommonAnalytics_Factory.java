/*
 * Dagger Factory type for CommonAnalytics itself, separate from the module's provide factory, with
 * no injected providers or stored state.
 */
package com.pelvarel.mobileapp.analyticsmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommonAnalytics_Factory implements Factory<CommonAnalytics> {
    @Override
    public final CommonAnalytics get() {
        throw null;
    }
}
