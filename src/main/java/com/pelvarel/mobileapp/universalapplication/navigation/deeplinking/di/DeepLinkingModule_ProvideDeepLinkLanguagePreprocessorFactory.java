/*
 * Dagger factory that binds DeepLinkPreprocessor to the language preprocessor. Each call to get()
 * constructs a new DeepLinkLanguagePreprocessor with no dependencies, so any sharing of instances
 * must come from the component that calls it.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di;

import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkLanguagePreprocessor;
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkingModule_ProvideDeepLinkLanguagePreprocessorFactory implements Factory<DeepLinkPreprocessor> {
  @Override
  public DeepLinkPreprocessor get() {
    return new DeepLinkLanguagePreprocessor();
  }

  /**
   * Nested holder class, declared empty here.
   */
  public static final class InstanceHolder {
  }
}
