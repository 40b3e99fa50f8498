/*
 * Builds ClearGuestUserInfoUseCase for the singleton graph from an injected CoroutineScope and the
 * concrete PreferredStoreLocalRepositoryImpl, so the graph must already provide both of those
 * types.
 */
package com.pelvarel.mobileapp.core.domain.guestuser.di

import com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl
import com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
internal class GuestUserUseCaseModule {

    /**
     * The provider has no scope annotation, so Dagger creates a new instance for each injection.
     */
    @Provides
    fun provideGuestUserUseCase(
        coroutineScope: CoroutineScope,
        preferredStoreLocalRepository: PreferredStoreLocalRepositoryImpl,
    ): ClearGuestUserInfoUseCase = ClearGuestUserInfoUseCase(coroutineScope, preferredStoreLocalRepository)
}
