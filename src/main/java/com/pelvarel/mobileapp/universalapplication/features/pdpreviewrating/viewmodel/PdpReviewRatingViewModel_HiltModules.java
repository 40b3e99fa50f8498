/*
 * Pairs two Hilt modules with PdpReviewRatingViewModel, which is named as the originating class.
 * KeyModule is installed in the activity-retained component and BindsModule in the ViewModel
 * component, and neither body declares any bindings.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PdpReviewRatingViewModel.class
)
public final class PdpReviewRatingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
