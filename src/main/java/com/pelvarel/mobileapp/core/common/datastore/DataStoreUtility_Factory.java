package com.pelvarel.mobileapp.core.common.datastore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataStoreUtility_Factory implements Factory<DataStoreUtility> {
  @Override
  public DataStoreUtility get() {
    throw null;
  }
}
