/*
 * Fills three dependencies into an existing StoreModeViewModel through its setters: a
 * TryOnRequestUseCase, a StoreProductDetails and a StoreModeAccountInfoUseCase. The constructor
 * fixes one Provider per dependency, and injectMembers then asks each Provider once and passes the
 * result to a static helper that calls the matching setter.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel;

import com.pelvarel.mobileapp.core.domain.storemode.usecase.StoreModeAccountInfoUseCase;
import com.pelvarel.mobileapp.core.domain.storemode.usecase.TryOnRequestUseCase;
import com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreModeViewModel_MembersInjector implements MembersInjector<StoreModeViewModel> {
  // The three Provider fields are final and set only in the constructor, so one injector applies
  // the same sources to every instance it handles.
  private final Provider<TryOnRequestUseCase> tryOnRequestUseCaseProvider;

  private final Provider<StoreProductDetails> storeProductDetailsProvider;

  private final Provider<StoreModeAccountInfoUseCase> storeModeAccountInfoUseCaseProvider;

  public StoreModeViewModel_MembersInjector(Provider<TryOnRequestUseCase> tryOnRequestUseCaseProvider,
      Provider<StoreProductDetails> storeProductDetailsProvider,
      Provider<StoreModeAccountInfoUseCase> storeModeAccountInfoUseCaseProvider) {
    this.tryOnRequestUseCaseProvider = tryOnRequestUseCaseProvider;
    this.storeProductDetailsProvider = storeProductDetailsProvider;
    this.storeModeAccountInfoUseCaseProvider = storeModeAccountInfoUseCaseProvider;
  }

  @Override
  public void injectMembers(StoreModeViewModel instance) {
    // Runs in a fixed order, each get() right before its setter; if a get() throws, the earlier
    // setters have already run and the later ones are skipped.
    injectTryOnRequestUseCase(instance, tryOnRequestUseCaseProvider.get());
    injectStoreProductDetails(instance, storeProductDetailsProvider.get());
    injectStoreModeAccountInfoUseCase(instance, storeModeAccountInfoUseCaseProvider.get());
  }

  // These static helpers let callers inject a ready value without a Provider.
  public static void injectTryOnRequestUseCase(StoreModeViewModel instance,
      TryOnRequestUseCase tryOnRequestUseCase) {
    instance.setTryOnRequestUseCase(tryOnRequestUseCase);
  }

  public static void injectStoreProductDetails(StoreModeViewModel instance,
      StoreProductDetails storeProductDetails) {
    instance.setStoreProductDetails(storeProductDetails);
  }

  public static void injectStoreModeAccountInfoUseCase(StoreModeViewModel instance,
      StoreModeAccountInfoUseCase storeModeAccountInfoUseCase) {
    instance.setStoreModeAccountInfoUseCase(storeModeAccountInfoUseCase);
  }
}
