/*
 * A Dagger factory type for FontFamilyStoreImpl. DaggerCommonComponent obtains its font store
 * through CommonModule_FontFamilyStoreFactory instead.
 */
package com.raltetia.core.utilities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FontFamilyStoreImpl_Factory implements Factory<FontFamilyStoreImpl> {
  // get() always ends in a NullPointerException from throw null.
  @Override
  public FontFamilyStoreImpl get() {
    // Instances are never created through this factory.
    throw null;
  }
}
