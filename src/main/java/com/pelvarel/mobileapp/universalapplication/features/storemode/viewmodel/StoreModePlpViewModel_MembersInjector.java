/*
 * Meets the MembersInjector contract for StoreModePlpViewModel with no fields or providers;
 * injectMembers leaves the instance as it was, so repeated calls change nothing.
 */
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
public final class StoreModePlpViewModel_MembersInjector implements MembersInjector<StoreModePlpViewModel> {
  @Override
  public void injectMembers(StoreModePlpViewModel instance) {
  }
}
