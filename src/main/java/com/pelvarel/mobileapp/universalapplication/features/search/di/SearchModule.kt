package com.pelvarel.mobileapp.universalapplication.features.search.di

import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi
import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

/**
 * Installed in SingletonComponent: the search API, the search-constructor header provider and its
 * interceptor, which joins the app's interceptor set.
 */
@Module
@InstallIn(SingletonComponent::class)
object SearchModule {

    @Provides
    fun provideSearchApi(searchApiImpl: SearchApiImpl): SearchApi = searchApiImpl

    @Provides
    fun provideSearchConstructorHeadersProvider(provider: SearchConstructorProviderImpl): SearchHeaderProvider = provider

    @Provides
    @IntoSet
    fun provideSearchConstructorHeaders(interceptor: SearchConstructorInterceptor): Interceptor = interceptor
}
