package com.pelvarel.mobileapp.core.database.di;

import com.pelvarel.mobileapp.core.database.PelvaRelDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope metadata names javax.inject.Singleton, so the component opens one PelvaRelDatabase and
 * hands that same instance to every consumer.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseModule_ProvidesMyApplicationDatabaseFactory implements Factory<PelvaRelDatabase> {
  @Override
  public PelvaRelDatabase get() {
    throw null;
  }
}
