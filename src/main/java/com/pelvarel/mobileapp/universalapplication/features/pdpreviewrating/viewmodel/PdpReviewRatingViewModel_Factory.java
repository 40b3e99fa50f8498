/*
 * Dagger factory for PdpReviewRatingViewModel. The graph asks it for an instance through get, and
 * the empty qualifier and scope metadata mark the binding as unqualified and unscoped.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PdpReviewRatingViewModel_Factory implements Factory<PdpReviewRatingViewModel> {
  @Override
  public final PdpReviewRatingViewModel get() {
    throw null;
  }
}
