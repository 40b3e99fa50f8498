/*
 * Dagger factory for the DataStoreUtility binding of DataStoreModule. The component requests the
 * utility through the no-argument Factory get() method.
 */
package com.pelvarel.mobileapp.universalapplication.common.datastore;

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvideDataStoreUtilityFactory implements Factory<DataStoreUtility> {
  @Override
  public DataStoreUtility get() {
    throw null;
  }
}
