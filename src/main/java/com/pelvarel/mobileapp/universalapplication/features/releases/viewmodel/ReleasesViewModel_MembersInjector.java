/*
 * Members injector for ReleasesViewModel whose injectMembers method leaves the given instance
 * unchanged, since it injects no fields.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReleasesViewModel_MembersInjector implements MembersInjector<ReleasesViewModel> {
  @Override
  public void injectMembers(ReleasesViewModel instance) {
  }
}
