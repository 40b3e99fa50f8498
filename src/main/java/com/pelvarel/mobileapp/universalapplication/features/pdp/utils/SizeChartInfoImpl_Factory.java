/*
 * Supplies SizeChartInfoImpl to Dagger by building a new instance with the no-argument constructor
 * on each get call, so nothing is cached; the nested InstanceHolder holds nothing.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SizeChartInfoImpl_Factory implements Factory<SizeChartInfoImpl> {

    @Override
    public SizeChartInfoImpl get() {
        return new SizeChartInfoImpl();
    }

    public static final class InstanceHolder {
    }
}
