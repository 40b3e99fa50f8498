/*
 * Dagger factory supplying FlApieBadgingHelper to the generated component through get(); the
 * ScopeMetadata and QualifierMetadata annotations are left empty.
 */
package com.pelvarel.mobileapp.core.domain.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlApieBadgingHelper_Factory implements Factory<FlApieBadgingHelper> {
  @Override
  public FlApieBadgingHelper get() {
    throw null;
  }
}
