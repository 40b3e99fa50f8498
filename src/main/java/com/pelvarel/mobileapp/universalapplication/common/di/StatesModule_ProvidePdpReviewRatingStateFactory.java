/*
 * Supplies PdpReviewRatingState by creating a StatesModule inside get() and returning
 * providePdpReviewRatingState(). The module method alone decides the initial value, and each call
 * makes a new module.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvidePdpReviewRatingStateFactory implements Factory<PdpReviewRatingState> {
  @Override
  public PdpReviewRatingState get() {
    return new StatesModule().providePdpReviewRatingState();
  }

  public static final class InstanceHolder {
  }
}
