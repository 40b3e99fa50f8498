/*
 * Fills the seven use-case fields of an already constructed EstimateDeliveryViewModel through
 * Dagger's MembersInjector contract, instead of passing them to its constructor. The injector
 * holds one Provider per field, received through create or the constructor. injectMembers asks
 * each provider for a value and hands it to the matching static inject method, which writes that
 * one field directly. The static inject methods can also be called on their own, one field at a
 * time. Because the fields are assigned directly from this package, each target field on the view
 * model must be at least package-visible.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel;

import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.GetRegionsUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetUserInfoUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase;
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.VerifyShippingAddressUseCase;
import com.pelvarel.mobileapp.core.domain.order.CompletePaymentUseCase;
import com.pelvarel.mobileapp.core.domain.payment.usecase.GetClientKeyUseCase;
import com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The seven providers, fixed at construction, are its only state, so one injector can fill any
 * number of view model instances. Each injection asks the providers again.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EstimateDeliveryViewModel_MembersInjector implements MembersInjector<EstimateDeliveryViewModel> {
  // The constructor is the only place these final fields are set. The order of calls in
  // injectMembers, not the order of these declarations, decides which provider fills which view
  // model field.
  private final Provider<SetUserInfoUseCase> setUserInfoUseCaseProvider;

  private final Provider<GetRegionsUseCase> getRegionsUseCaseProvider;

  private final Provider<VerifyShippingAddressUseCase> verifyShippingAddressUseCaseProvider;

  private final Provider<CompletePaymentUseCase> completePaymentUseCaseProvider;

  // Supplies a ShippingAddressUseCase but fills the field named updateAddressUseCase.
  // injectUpdateAddressUseCase and the field signature on it must keep that pairing.
  private final Provider<ShippingAddressUseCase> updateAddressUseCaseProvider;

  private final Provider<SavedCardUseCase> savedCardUseCaseProvider;

  private final Provider<GetClientKeyUseCase> getClientKeyUseCaseProvider;

  // Stores the providers without calling them, so no use case is obtained until injectMembers
  // runs. The parameter order must match the order in which create passes them.
  public EstimateDeliveryViewModel_MembersInjector(
      Provider<SetUserInfoUseCase> setUserInfoUseCaseProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<VerifyShippingAddressUseCase> verifyShippingAddressUseCaseProvider,
      Provider<CompletePaymentUseCase> completePaymentUseCaseProvider,
      Provider<ShippingAddressUseCase> updateAddressUseCaseProvider,
      Provider<SavedCardUseCase> savedCardUseCaseProvider,
      Provider<GetClientKeyUseCase> getClientKeyUseCaseProvider) {
    this.setUserInfoUseCaseProvider = setUserInfoUseCaseProvider;
    this.getRegionsUseCaseProvider = getRegionsUseCaseProvider;
    this.verifyShippingAddressUseCaseProvider = verifyShippingAddressUseCaseProvider;
    this.completePaymentUseCaseProvider = completePaymentUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.savedCardUseCaseProvider = savedCardUseCaseProvider;
    this.getClientKeyUseCaseProvider = getClientKeyUseCaseProvider;
  }

  // Only forwards its seven providers, in the same order, to the constructor.
  public static MembersInjector<EstimateDeliveryViewModel> create(
      Provider<SetUserInfoUseCase> setUserInfoUseCaseProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<VerifyShippingAddressUseCase> verifyShippingAddressUseCaseProvider,
      Provider<CompletePaymentUseCase> completePaymentUseCaseProvider,
      Provider<ShippingAddressUseCase> updateAddressUseCaseProvider,
      Provider<SavedCardUseCase> savedCardUseCaseProvider,
      Provider<GetClientKeyUseCase> getClientKeyUseCaseProvider) {
    return new EstimateDeliveryViewModel_MembersInjector(setUserInfoUseCaseProvider, getRegionsUseCaseProvider, verifyShippingAddressUseCaseProvider, completePaymentUseCaseProvider, updateAddressUseCaseProvider, savedCardUseCaseProvider, getClientKeyUseCaseProvider);
  }

  // Assigns the fields one after another. If a provider throws, the fields assigned before it keep
  // their new values and the later ones are left unset. No null check is made, so a provider that
  // returns null leaves that field null.
  @Override
  public void injectMembers(EstimateDeliveryViewModel instance) {
    injectSetUserInfoUseCase(instance, setUserInfoUseCaseProvider.get());
    injectGetRegionsUseCase(instance, getRegionsUseCaseProvider.get());
    injectVerifyShippingAddressUseCase(instance, verifyShippingAddressUseCaseProvider.get());
    injectCompletePaymentUseCase(instance, completePaymentUseCaseProvider.get());
    injectUpdateAddressUseCase(instance, updateAddressUseCaseProvider.get());
    injectSavedCardUseCase(instance, savedCardUseCaseProvider.get());
    injectGetClientKeyUseCase(instance, getClientKeyUseCaseProvider.get());
  }

  // Each static inject method writes exactly one field with the value given. The annotation string
  // holds the fully qualified name of that field, so renaming the field on the view model means
  // changing this string with it.
  @InjectedFieldSignature("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel.setUserInfoUseCase")
  public static void injectSetUserInfoUseCase(EstimateDeliveryViewModel instance,
      SetUserInfoUseCase setUserInfoUseCase) {
    instance.setUserInfoUseCase = setUserInfoUseCase;
  }

  @InjectedFieldSignature("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel.getRegionsUseCase")
  public static void injectGetRegionsUseCase(EstimateDeliveryViewModel instance,
      GetRegionsUseCase getRegionsUseCase) {
    instance.getRegionsUseCase = getRegionsUseCase;
  }

  @InjectedFieldSignature("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel.verifyShippingAddressUseCase")
  public static void injectVerifyShippingAddressUseCase(EstimateDeliveryViewModel instance,
      VerifyShippingAddressUseCase verifyShippingAddressUseCase) {
    instance.verifyShippingAddressUseCase = verifyShippingAddressUseCase;
  }

  @InjectedFieldSignature("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel.completePaymentUseCase")
  public static void injectCompletePaymentUseCase(EstimateDeliveryViewModel instance,
      CompletePaymentUseCase completePaymentUseCase) {
    instance.completePaymentUseCase = completePaymentUseCase;
  }

  // The string names the field updateAddressUseCase, while the parameter's type is
  // ShippingAddressUseCase.
  @InjectedFieldSignature("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel.updateAddressUseCase")
  public static void injectUpdateAddressUseCase(EstimateDeliveryViewModel instance,
      ShippingAddressUseCase updateAddressUseCase) {
    instance.updateAddressUseCase = updateAddressUseCase;
  }

  @InjectedFieldSignature("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel.savedCardUseCase")
  public static void injectSavedCardUseCase(EstimateDeliveryViewModel instance,
      SavedCardUseCase savedCardUseCase) {
    instance.savedCardUseCase = savedCardUseCase;
  }

  @InjectedFieldSignature("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel.getClientKeyUseCase")
  public static void injectGetClientKeyUseCase(EstimateDeliveryViewModel instance,
      GetClientKeyUseCase getClientKeyUseCase) {
    instance.getClientKeyUseCase = getClientKeyUseCase;
  }
}
