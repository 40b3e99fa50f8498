/*
 * Declares a Dagger Factory for ProductDetailsViewModelParams, marked with Dagger's
 * DaggerGenerated, QualifierMetadata and ScopeMetadata annotations; unlike several StatesModule
 * factories, it offers no static provide method.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelParamsModule_ProvideProductDetailsViewModelParamsFactory implements Factory<ProductDetailsViewModelParams> {
  @Override
  public ProductDetailsViewModelParams get() {
    throw null;
  }
}
