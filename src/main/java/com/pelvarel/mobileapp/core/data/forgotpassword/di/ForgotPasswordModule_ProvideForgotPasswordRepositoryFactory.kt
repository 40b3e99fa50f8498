/*
 * Dagger factory type for the forgot-password repository binding, whose companion exposes a static
 * creation method that builds ForgotPasswordRepositoryImpl from a dispatcher and RestApi handed in
 * by the caller.
 */
package com.pelvarel.mobileapp.core.data.forgotpassword.di

import com.pelvarel.mobileapp.core.data.forgotpassword.repository.ForgotPasswordRepository
import com.pelvarel.mobileapp.core.data.forgotpassword.repository.ForgotPasswordRepositoryImpl
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.CoroutineDispatcher

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ForgotPasswordModule_ProvideForgotPasswordRepositoryFactory : Factory<ForgotPasswordRepository> {

    override fun get(): ForgotPasswordRepository {
        throw NullPointerException()
    }

    companion object {
        /**
         * Returns the concrete implementation type, not the interface, and carries no dispatcher
         * qualifier, so the caller decides which dispatcher is passed.
         */
        @JvmStatic
        fun provideForgotPasswordRepository(
            dispatcher: CoroutineDispatcher,
            restApi: RestApi
        ): ForgotPasswordRepositoryImpl {
            // Creates a new instance on every call; nothing is cached.
            return ForgotPasswordRepositoryImpl(dispatcher, restApi)
        }
    }
}
