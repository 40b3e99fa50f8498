/*
 * Dagger factory for a DeepLinkPreprocessor binding named for a normalizer. It sits alongside the
 * language preprocessor factory, which also produces the DeepLinkPreprocessor type.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di;

import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkingModule_ProvideDeepLinkNormalizerPreprocessorFactory implements Factory<DeepLinkPreprocessor> {
  @Override
  public DeepLinkPreprocessor get() {
    throw null;
  }
}
