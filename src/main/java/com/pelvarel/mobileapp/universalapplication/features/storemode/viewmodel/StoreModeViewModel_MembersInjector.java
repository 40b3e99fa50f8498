package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreModeViewModel_MembersInjector implements MembersInjector<StoreModeViewModel> {
  // No-op: nothing is injected, and a null instance causes no exception.
  @Override
  public void injectMembers(StoreModeViewModel instance) {
  }
}
