/*
 * Supplies the pdp feature's SizeChartInfo dependency through Dagger's Factory interface by
 * constructing the SizeChartInfoImpl implementation, with no inputs and no stored state.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.di;

import com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo;
import com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdpModule_ProvideSizeChartInfoFactory implements Factory<SizeChartInfo> {
  @Override
  public SizeChartInfo get() {
    // Nothing is cached here, so each get() call returns a distinct SizeChartInfoImpl; two
    // requests through this factory yield two separate objects.
    return new SizeChartInfoImpl();
  }

  // Empty, so it keeps no shared factory instance.
  public static final class InstanceHolder {
  }
}
