/*
 * Declares the Dagger factory for ConfirmYourAccountRepositoryImpl, which holds no dependencies.
 * Calling get() throws a NullPointerException, because throwing null in Java raises one.
 */
package com.pelvarel.mobileapp.core.data.confirmyouraccount.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmYourAccountRepositoryImpl_Factory implements Factory<ConfirmYourAccountRepositoryImpl> {
  @Override
  public final ConfirmYourAccountRepositoryImpl get() {
    throw null;
  }
}
