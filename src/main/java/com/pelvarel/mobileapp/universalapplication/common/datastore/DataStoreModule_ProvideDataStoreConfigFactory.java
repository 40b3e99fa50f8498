/*
 * Dagger factory for the DataStore<Preferences> binding of DataStoreModule. The component receives
 * the Jetpack preferences store through the no-argument Factory get() method.
 */
package com.pelvarel.mobileapp.universalapplication.common.datastore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvideDataStoreConfigFactory implements Factory<DataStore<Preferences>> {
  @Override
  public DataStore<Preferences> get() {
    throw null;
  }
}
