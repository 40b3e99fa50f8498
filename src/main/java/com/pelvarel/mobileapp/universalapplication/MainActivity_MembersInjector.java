/*
 * Dagger members injector for MainActivity. Its injectMembers body is empty, so calling it leaves
 * the instance unchanged.
 */
package com.pelvarel.mobileapp.universalapplication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
  }
}
