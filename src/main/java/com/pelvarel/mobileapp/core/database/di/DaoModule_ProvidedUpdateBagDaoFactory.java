/*
 * Dagger Factory that supplies UpdateBagDao through get(). Scope metadata of
 * javax.inject.Singleton means the component caches one UpdateBagDao and shares it among all
 * injection sites. It carries no qualifier.
 */
package com.pelvarel.mobileapp.core.database.di;

import com.pelvarel.mobileapp.core.database.dao.UpdateBagDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class DaoModule_ProvidedUpdateBagDaoFactory implements Factory<UpdateBagDao> {
  @Override
  public UpdateBagDao get() {
    throw null;
  }
}
