package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for StoreModeMainViewModel. No fields or methods are marked for injection, so
 * it carries no providers.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreModeMainViewModel_MembersInjector implements MembersInjector<StoreModeMainViewModel> {
  // Empty body: the instance is never read or changed, so a null argument passes without error.
  @Override
  public void injectMembers(StoreModeMainViewModel instance) {
  }
}
