/*
 * Dagger factory through which the deep-linking module exposes a DeepLinkPreprocessorChain, the
 * type that groups the module's preprocessors, to the generated component.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di;

import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessorChain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkingModule_ProvideDeepLinkPreprocessorChainFactory implements Factory<DeepLinkPreprocessorChain> {
  @Override
  public DeepLinkPreprocessorChain get() {
    throw null;
  }
}
