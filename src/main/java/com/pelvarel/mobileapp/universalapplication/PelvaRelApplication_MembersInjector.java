/*
 * Dagger members injector for the application, with an empty injectMembers body. The application
 * is injected instead through PelvaRelApplication_GeneratedInjector on the singleton component.
 */
package com.pelvarel.mobileapp.universalapplication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Member injector type for PelvaRelApplication; declares no members.
 */
@QualifierMetadata
@DaggerGenerated
public final class PelvaRelApplication_MembersInjector implements MembersInjector<PelvaRelApplication> {
  @Override
  public void injectMembers(PelvaRelApplication instance) {
  }
}
