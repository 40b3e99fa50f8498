package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.navigation.SortAction;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.LinkedHashMap;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvidePdpReviewRatingStateFactory implements Factory<PdpReviewRatingState> {
  @Override
  public PdpReviewRatingState get() {
    SortAction[] actions = SortAction.values();
    LinkedHashMap map = new LinkedHashMap<>();
    // The sort label starts as "Most Helpful" and the int at 0; the map is a new mutable
    // LinkedHashMap per call, so separate states do not share it.
    return new PdpReviewRatingState(null, null, null, null, null, false, "Most Helpful", false, 0, map);
  }

  public static final class InstanceHolder {
  }
}
