/*
 * Bridges SearchModule's provideSearchConstructorHeadersProvider to Dagger's Factory interface,
 * turning a SearchConstructorProviderImpl into a SearchHeaderProvider. The get() method reads the
 * implementation from the held provider, hands it to SearchModule.INSTANCE and checks the result
 * for null. The static create and provision methods offer the same path to component code.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideSearchConstructorHeadersProviderFactory implements Factory<SearchHeaderProvider> {
  /**
   * A Provider is held instead of an instance, so each get() asks it again; whether that yields a
   * new object depends on the provider's scope.
   */
  private final Provider<SearchConstructorProviderImpl> providerProvider;

  public SearchModule_ProvideSearchConstructorHeadersProviderFactory(Provider<SearchConstructorProviderImpl> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SearchHeaderProvider get() {
    return provideSearchConstructorHeadersProvider(providerProvider.get());
  }

  public static SearchModule_ProvideSearchConstructorHeadersProviderFactory create(Provider<SearchConstructorProviderImpl> providerProvider) {
    return new SearchModule_ProvideSearchConstructorHeadersProviderFactory(providerProvider);
  }

  public static SearchHeaderProvider provideSearchConstructorHeadersProvider(SearchConstructorProviderImpl provider) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchConstructorHeadersProvider(provider));
  }
}
