/*
 * Supplies the enrollment network stack through Hilt: a Retrofit bound to the current
 * environment's base URL, the EnrollmentApi built from it, and a repository that joins that API
 * with the account DAO, RestApi and IO dispatcher.
 */
package com.pelvarel.mobileapp.core.data.enrollment.di

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider
import com.pelvarel.mobileapp.core.data.enrollment.repository.EnrollmentRepository
import com.pelvarel.mobileapp.core.data.enrollment.repository.EnrollmentRepositoryImpl
import com.pelvarel.mobileapp.core.data.enrollment.service.EnrollmentApi
import com.pelvarel.mobileapp.core.database.dao.AccountInfoDao
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Installed in the singleton component: the enrollment Retrofit (empty bodies read as null), its API and repository.
 */
@Module
@InstallIn(SingletonComponent::class)
class EnrollmentModule {

    /**
     * NullOnEmptyConverterFactory is added before Gson so it sees every response body first:
     * zero-length bodies become null, and others go to the Gson converter it looks up next. The
     * base URL is read once, when this singleton is first built.
     */
    @Provides
    @Singleton
    fun provideEnrollmentRetrofit(
        environmentProvider: EnvironmentProvider,
        okHttpClient: OkHttpClient,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(environmentProvider.getCurrentEnvironment().baseUrl)
        .client(okHttpClient)
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideEnrollmentApi(retrofit: Retrofit): EnrollmentApi = retrofit.create(EnrollmentApi::class.java)

    /**
     * Not scoped, so each injection gets a new repository instance.
     */
    @Provides
    fun provideEnrollmentEmailRepository(
        @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher,
        accountInfoDao: AccountInfoDao,
        restApi: RestApi,
        enrollmentApi: EnrollmentApi,
    ): EnrollmentRepository = EnrollmentRepositoryImpl(ioDispatcher, accountInfoDao, restApi, enrollmentApi)
}
