/*
 * Holds one int constant, identifier, fixed at zero and carrying Dagger's IdentifierNameString
 * annotation.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EnrollmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int identifier = 0;
}
