/*
 * Implements Dagger's Factory for QueryTransactionExecutor. The ScopeMetadata has no value, so the
 * binding is unscoped and a component calls get() each time the type is requested.
 */
package com.pelvarel.mobileapp.core.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QueryTransactionExecutor_Factory implements Factory<QueryTransactionExecutor> {
  @Override
  public QueryTransactionExecutor get() {
    throw null;
  }
}
