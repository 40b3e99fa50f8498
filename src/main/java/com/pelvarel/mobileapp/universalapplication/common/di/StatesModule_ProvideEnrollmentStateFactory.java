/*
 * Provides EnrollmentDataState: get() forwards to the static provideEnrollmentState(), which
 * assembles a new value on each call. The composite receives four nested state objects, each
 * freshly constructed, so no nested object is shared between two returned instances.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EmailDetailsState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentDetailsState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentFirstLastNameState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PelvaRelUrlsState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.MapsKt;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideEnrollmentStateFactory implements Factory<EnrollmentDataState> {
  @Override
  public EnrollmentDataState get() {
    return provideEnrollmentState();
  }

  public static EnrollmentDataState provideEnrollmentState() {
    // Argument order is six false flags, a null, a false and an empty string. Then come the four
    // nested states, six more false flags and an empty Kotlin map last.
    return new EnrollmentDataState(false, false, false, false, false, false, null, false, "",
        new PelvaRelUrlsState(), new EmailDetailsState(), new EnrollmentFirstLastNameState(),
        new EnrollmentDetailsState(), false, false, false, false, false, false, MapsKt.emptyMap());
  }

  public static final class InstanceHolder {
  }
}
