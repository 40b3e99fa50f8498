/*
 * Sets the two field-injected dependencies of a ShippingAddressViewModel that has already been
 * built. injectMembers asks each provider once and passes the results to the static helpers, which
 * assign the fields directly. ShippingAddressViewModel_Factory calls the same helpers itself, so
 * both paths write the fields in the same order. The direct assignment compiles only because the
 * fields are visible from this package.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel;

import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.DeleteShippingAddressUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShippingAddressViewModel_MembersInjector implements MembersInjector<ShippingAddressViewModel> {
  private final Provider<DeleteShippingAddressUseCase> deleteShippingAddressUseCaseProvider;

  private final Provider<ShippingAddressDependencies> shippingAddressDependenciesProvider;

  // The providers are stored, not called, so every injectMembers call fetches fresh values from
  // them.
  public ShippingAddressViewModel_MembersInjector(
      Provider<DeleteShippingAddressUseCase> deleteShippingAddressUseCaseProvider,
      Provider<ShippingAddressDependencies> shippingAddressDependenciesProvider) {
    this.deleteShippingAddressUseCaseProvider = deleteShippingAddressUseCaseProvider;
    this.shippingAddressDependenciesProvider = shippingAddressDependenciesProvider;
  }

  public static MembersInjector<ShippingAddressViewModel> create(
      Provider<DeleteShippingAddressUseCase> deleteShippingAddressUseCaseProvider,
      Provider<ShippingAddressDependencies> shippingAddressDependenciesProvider) {
    return new ShippingAddressViewModel_MembersInjector(deleteShippingAddressUseCaseProvider, shippingAddressDependenciesProvider);
  }

  @Override
  public void injectMembers(ShippingAddressViewModel instance) {
    // The delete use case is set first, then the dependencies bundle. If the second provider
    // throws, the first field is already written and the second stays as it was.
    injectDeleteShippingAddressUseCase(instance, deleteShippingAddressUseCaseProvider.get());
    injectShippingAddressDependencies(instance, shippingAddressDependenciesProvider.get());
  }

  // The annotation records which field this helper writes. The assignment replaces any earlier
  // value, so calling it twice keeps the later one.
  @InjectedFieldSignature("com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel.deleteShippingAddressUseCase")
  public static void injectDeleteShippingAddressUseCase(ShippingAddressViewModel instance,
      DeleteShippingAddressUseCase deleteShippingAddressUseCase) {
    instance.deleteShippingAddressUseCase = deleteShippingAddressUseCase;
  }

  // Same rule as the helper above, applied to the shippingAddressDependencies field.
  @InjectedFieldSignature("com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel.shippingAddressDependencies")
  public static void injectShippingAddressDependencies(ShippingAddressViewModel instance,
      ShippingAddressDependencies shippingAddressDependencies) {
    instance.shippingAddressDependencies = shippingAddressDependencies;
  }
}
