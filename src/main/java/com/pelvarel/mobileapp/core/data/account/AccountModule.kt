/*
 * Tells Hilt how to build the account repository for the app: the provider takes the IO
 * dispatcher, REST client, account DAO, crypto helper and application context from the singleton
 * graph and hands them, in that order, to AccountRepositoryImpl, exposed as the AccountRepository
 * interface.
 */
package com.pelvarel.mobileapp.core.data.account

import android.content.Context

import com.pelvarel.mobileapp.core.common.CryptoManager
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepositoryImpl
import com.pelvarel.mobileapp.core.database.dao.AccountInfoDao
import com.pelvarel.mobileapp.core.network.RestApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.CoroutineDispatcher

@InstallIn(SingletonComponent::class)
@Module
internal object AccountModule {
    /**
     * There is no scope annotation here, so Dagger builds a new repository for each injection
     * point rather than sharing one.
     */
    @Provides
    fun provideAccountRepository(
        @DispatcherModule.IoDispatcher dispatcher : CoroutineDispatcher,
        restApi: RestApi,
        accountInfoDao: AccountInfoDao,
        cryptoManager: CryptoManager,
        @ApplicationContext applicationContext: Context
    ) : AccountRepository {
        return AccountRepositoryImpl(
            dispatcher,
            restApi,
            accountInfoDao,
            cryptoManager,
            applicationContext
        )
    }
}
