/*
 * Builds the FontFamilyStore through CommonModule.fontFamilyStore. It reads the font path map from
 * an InstanceFactory, which returns the same fixed instance on every call.
 */
package com.raltetia.core.di

import com.raltetia.common.api.FontFamilyStore
import com.raltetia.core.utilities.FontFamilyStoreImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * Singleton appears here only as metadata. The get method still creates a new store on each call,
 * so any caching must happen in whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class CommonModule_FontFamilyStoreFactory : Factory<FontFamilyStore> {
  private val fontFilePathMapProvider: InstanceFactory<Map<String, String?>>

  constructor(fontFilePathMapProvider: InstanceFactory<Map<String, String?>>) {
    this.fontFilePathMapProvider = fontFilePathMapProvider
  }

  override fun get(): FontFamilyStore = provideFontFamilyStore(fontFilePathMapProvider.get())

  companion object {
    @JvmStatic
    fun create(fontFilePathMapProvider: InstanceFactory<Map<String, String?>>):
        CommonModule_FontFamilyStoreFactory = CommonModule_FontFamilyStoreFactory(fontFilePathMapProvider)

    // Fails with NullPointerException when the module method returns null.
    @JvmStatic
    fun provideFontFamilyStore(fontFilePathMap: Map<String, String?>): FontFamilyStore =
        Preconditions.checkNotNullFromProvides(CommonModule.fontFamilyStore(fontFilePathMap))
  }
}
