/*
 * Dagger members injector for MainViewModel. Its injectMembers body is empty, so calling it leaves
 * the instance unchanged.
 */
package com.pelvarel.mobileapp.universalapplication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  @Override
  public void injectMembers(MainViewModel instance) {
  }
}
