/*
 * Factory type for SignInModule's ConfirmYourAccountRepository binding, whose companion
 * newInstance builds ConfirmYourAccountRepositoryImpl directly from a dispatcher and a RestApi.
 */
package com.pelvarel.mobileapp.core.data.signIn.di

import com.pelvarel.mobileapp.core.data.confirmyouraccount.repository.ConfirmYourAccountRepository
import com.pelvarel.mobileapp.core.data.confirmyouraccount.repository.ConfirmYourAccountRepositoryImpl
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.CoroutineDispatcher

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class SignInModule_ProvideConfirmYourAccountRepositoryFactory : Factory<ConfirmYourAccountRepository> {
  override fun get(): ConfirmYourAccountRepository = throw NullPointerException()

  public companion object {
    // Builds ConfirmYourAccountRepositoryImpl straight from the given dispatcher and RestApi, with
    // no scoping. Each call returns a new instance.
    @JvmStatic
    public fun newInstance(dispatcher: CoroutineDispatcher, restApi: RestApi):
        ConfirmYourAccountRepositoryImpl = ConfirmYourAccountRepositoryImpl(dispatcher, restApi)
  }
}
