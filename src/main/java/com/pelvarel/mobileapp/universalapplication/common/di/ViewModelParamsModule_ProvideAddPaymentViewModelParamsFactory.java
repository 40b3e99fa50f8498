/*
 * Assembles AddPaymentViewModelParams, one object bundling the build configuration values, the
 * add-payment repository, the user-info, learn-more, payment-key and saved-card use cases, the
 * user-event parameters and the order payment-mode config, so a view model can receive all these
 * dependencies through a single parameter.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.core.common.di.BuildConfigValues;
import com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl;
import com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase;
import com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase;
import com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase;
import com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase;
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModelParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelParamsModule_ProvideAddPaymentViewModelParamsFactory implements Factory<AddPaymentViewModelParams> {
  @Override
  public AddPaymentViewModelParams get() {
    throw null;
  }

  /**
   * Static provider: the caller supplies every dependency already built, nothing is created or
   * cached here, and each call returns a new params object.
   */
  public static AddPaymentViewModelParams provideAddPaymentViewModelParams(
      BuildConfigValues buildConfigValues, AddPaymentRepositoryImpl addPaymentRepository,
      GetUserInfoUseCase getUserInfoUseCase, GetLearnMoreUseCase getLearnMoreUseCase,
      GetPaymentKeyUseCase paymentKeyUseCase, SavedCardUseCase savedCardUseCase,
      UserEventParams userEventParams, OrderPaymentModeConfig orderPaymentModeConfig) {
    // Each argument goes through unchanged and in parameter order; this method adds no defaults
    // and no checks of its own.
    return new AddPaymentViewModelParams(buildConfigValues, addPaymentRepository, getUserInfoUseCase, getLearnMoreUseCase, paymentKeyUseCase, savedCardUseCase, userEventParams, orderPaymentModeConfig);
  }
}
