/*
 * Dagger factory type for AddXtraBoostsViewModel, carrying Dagger's scope and qualifier metadata
 * annotations and holding no fields or providers.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddXtraBoostsViewModel_Factory implements Factory<AddXtraBoostsViewModel> {
  @Override
  public final AddXtraBoostsViewModel get() {
    throw null;
  }
}
