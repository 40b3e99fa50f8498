package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map keys for classes annotated with {@code @HiltViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class SizeChartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key for {@link androidx.lifecycle.ViewModel} lazy map.
   *
   * @see androidx.lifecycle.ViewModel
   */
  public static final int LAZY_MAP_KEY = 0;
}
