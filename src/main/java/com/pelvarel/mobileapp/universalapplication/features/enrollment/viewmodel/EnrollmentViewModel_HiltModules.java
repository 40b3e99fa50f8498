/*
 * Groups two empty Dagger modules tied to EnrollmentViewModel through the OriginatingElement
 * annotation: KeyModule is installed in the activity-retained component and BindsModule in the
 * view model component, and neither declares any binding.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EnrollmentViewModel.class
)
@SuppressWarnings("deprecation")
public final class EnrollmentViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
