/*
 * Builds a ShippingAddressDependencies object for Dagger from five use-case providers held by the
 * factory. The constructor and the static create only store the providers and call none of them.
 * Only get asks each provider for a value, then passes the five results to newInstance, which runs
 * the ShippingAddressDependencies constructor. Each get call makes a new
 * ShippingAddressDependencies. Whether the use cases inside it are shared depends on how their own
 * providers are bound.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel;

import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.LocationLookUpUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.VerifyShippingAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShippingAddressDependencies_Factory implements Factory<ShippingAddressDependencies> {
  // The five provider fields are final and set once in the constructor, and the factory keeps no
  // other state, so one factory can serve any number of get calls.
  private final Provider<LocationLookUpUseCase> locationLookUpUseCaseProvider;

  private final Provider<ShippingAddressUseCase> shippingAddressUseCaseProvider;

  private final Provider<VerifyShippingAddressUseCase> verifyShippingAddressUseCaseProvider;

  private final Provider<ShippingEditAddressLoggedInUseCase> shippingEditAddressLoggedInUseCaseProvider;

  private final Provider<ShippingAddressLoggedInUseCase> shippingAddressLoggedInUseCaseProvider;

  public ShippingAddressDependencies_Factory(
      Provider<LocationLookUpUseCase> locationLookUpUseCaseProvider,
      Provider<ShippingAddressUseCase> shippingAddressUseCaseProvider,
      Provider<VerifyShippingAddressUseCase> verifyShippingAddressUseCaseProvider,
      Provider<ShippingEditAddressLoggedInUseCase> shippingEditAddressLoggedInUseCaseProvider,
      Provider<ShippingAddressLoggedInUseCase> shippingAddressLoggedInUseCaseProvider) {
    this.locationLookUpUseCaseProvider = locationLookUpUseCaseProvider;
    this.shippingAddressUseCaseProvider = shippingAddressUseCaseProvider;
    this.verifyShippingAddressUseCaseProvider = verifyShippingAddressUseCaseProvider;
    this.shippingEditAddressLoggedInUseCaseProvider = shippingEditAddressLoggedInUseCaseProvider;
    this.shippingAddressLoggedInUseCaseProvider = shippingAddressLoggedInUseCaseProvider;
  }

  @Override
  public ShippingAddressDependencies get() {
    // Java evaluates arguments left to right, so the location lookup provider is queried first and
    // the logged-in address provider last. If any provider throws, the call fails before any
    // object is built.
    return newInstance(locationLookUpUseCaseProvider.get(), shippingAddressUseCaseProvider.get(), verifyShippingAddressUseCaseProvider.get(), shippingEditAddressLoggedInUseCaseProvider.get(), shippingAddressLoggedInUseCaseProvider.get());
  }

  // Works the same as the constructor. No provider is queried here, so none of the use cases is
  // created until get runs.
  public static ShippingAddressDependencies_Factory create(
      Provider<LocationLookUpUseCase> locationLookUpUseCaseProvider,
      Provider<ShippingAddressUseCase> shippingAddressUseCaseProvider,
      Provider<VerifyShippingAddressUseCase> verifyShippingAddressUseCaseProvider,
      Provider<ShippingEditAddressLoggedInUseCase> shippingEditAddressLoggedInUseCaseProvider,
      Provider<ShippingAddressLoggedInUseCase> shippingAddressLoggedInUseCaseProvider) {
    return new ShippingAddressDependencies_Factory(locationLookUpUseCaseProvider, shippingAddressUseCaseProvider, verifyShippingAddressUseCaseProvider, shippingEditAddressLoggedInUseCaseProvider, shippingAddressLoggedInUseCaseProvider);
  }

  // Lets a caller that already holds the five use cases build the object directly, without
  // providers. get also goes through this method, so construction happens in one place.
  public static ShippingAddressDependencies newInstance(
      LocationLookUpUseCase locationLookUpUseCase, ShippingAddressUseCase shippingAddressUseCase,
      VerifyShippingAddressUseCase verifyShippingAddressUseCase,
      ShippingEditAddressLoggedInUseCase shippingEditAddressLoggedInUseCase,
      ShippingAddressLoggedInUseCase shippingAddressLoggedInUseCase) {
    return new ShippingAddressDependencies(locationLookUpUseCase, shippingAddressUseCase, verifyShippingAddressUseCase, shippingEditAddressLoggedInUseCase, shippingAddressLoggedInUseCase);
  }
}
