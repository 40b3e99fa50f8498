/*
 * Supplies an initial SizeChartState built inline on each get() from a null followed by two list
 * arguments.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideSizeChartStateFactory implements Factory<SizeChartState> {
  @Override
  public SizeChartState get() {
    EmptyList emptyList;
    // The assignment inside the argument list stores EmptyList.INSTANCE and passes it twice, so
    // both list arguments are the same empty singleton.
    return new SizeChartState(null, emptyList = EmptyList.INSTANCE, emptyList);
  }

  public static final class InstanceHolder {
  }
}
