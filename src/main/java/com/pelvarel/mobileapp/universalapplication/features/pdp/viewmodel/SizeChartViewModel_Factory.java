/*
 * Implements Dagger's Factory contract for SizeChartViewModel through one get method, with
 * Dagger's qualifier and scope metadata markers and no fields or dependencies.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A creation functor for instances of {@link SizeChartViewModel}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SizeChartViewModel_Factory implements Factory<SizeChartViewModel> {
  @Override
  public SizeChartViewModel get() {
    throw null;
  }
}
