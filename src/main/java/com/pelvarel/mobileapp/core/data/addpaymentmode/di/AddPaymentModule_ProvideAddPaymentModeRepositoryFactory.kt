/*
 * Builds the gift-card repository from a dispatcher, REST client and site id through a static
 * companion function.
 */
package com.pelvarel.mobileapp.core.data.addpaymentmode.di

import com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepository
import com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.CoroutineDispatcher

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class AddPaymentModule_ProvideAddPaymentModeRepositoryFactory : Factory<AddPaymentRepository> {
  override fun get(): AddPaymentRepository = throw NullPointerException()

  /**
   * The companion function takes its three arguments as they are and builds the implementation
   * directly, with no lookup of its own.
   */
  companion object {
    // JvmStatic lets Java callers reach this as a static method on the factory class.
    @JvmStatic
    fun provideAddPaymentModeRepository(
      dispatcher: CoroutineDispatcher,
      restApi: RestApi,
      siteId: String,
    ): AddPaymentRepositoryImpl = AddPaymentRepositoryImpl(dispatcher, restApi, siteId)
  }
}
