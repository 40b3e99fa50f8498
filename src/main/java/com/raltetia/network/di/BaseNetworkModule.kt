package com.raltetia.network.di

import android.content.Context
import com.raltetia.core.di.BaseUrl
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.DebugUtils
import com.raltetia.network.DebugUtilsImpl
import com.raltetia.network.api.RoktApi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The placement service client: one Json, one OkHttpClient and one RoktApi per data component.
 */
@Module
internal abstract class BaseNetworkModule {
    companion object {
        private const val TIMEOUT_SECONDS = 30L

        @Provides
        @Singleton
        fun providesNetworkJson(): Json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
            coerceInputValues = true
        }

        @Provides
        @Singleton
        fun providesDebugUtils(): DebugUtils = DebugUtilsImpl()

        /**
         * Every request names the partner app and its SDK tag, so the service can tell callers
         * apart.
         */
        @Provides
        @Singleton
        fun providesOkHttpClient(
            partnerAppConfig: PartnerAppConfig,
            debugUtils: DebugUtils,
            context: Context,
        ): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("rokt-package-name", partnerAppConfig.clientPackageName.ifEmpty { context.packageName })
                        .header("rokt-package-version", partnerAppConfig.appVersion)
                        .header("rokt-tag-id", partnerAppConfig.roktTagId)
                        .header("rokt-framework-type", partnerAppConfig.frameworkType)
                        .build()
                )
            }
            .build()

        @Provides
        @Singleton
        fun providesRoktApi(json: Json, okHttpClient: OkHttpClient, @BaseUrl baseUrl: String): RoktApi =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build()
                .create(RoktApi::class.java)
    }
}
