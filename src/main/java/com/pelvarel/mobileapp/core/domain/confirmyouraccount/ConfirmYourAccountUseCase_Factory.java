/*
 * Dagger factory from which the generated component obtains a ConfirmYourAccountUseCase by calling
 * get(); its metadata annotations name no scope or qualifier.
 */
package com.pelvarel.mobileapp.core.domain.confirmyouraccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmYourAccountUseCase_Factory implements Factory<ConfirmYourAccountUseCase> {
  @Override
  public ConfirmYourAccountUseCase get() {
    throw null;
  }
}
