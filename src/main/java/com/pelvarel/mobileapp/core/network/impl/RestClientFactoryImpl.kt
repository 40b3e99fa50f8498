/*
 * Builds one RestClient per config name and keeps it, using three maps keyed by that name: the
 * OkHttpClient, the Retrofit built on it, and the RestClient wrapping the Retrofit. A later call
 * with a name already seen returns the stored client, so its config and baseRequestType are not
 * applied.
 */
package com.pelvarel.mobileapp.core.network.impl

import android.content.Context
import com.pelvarel.mobileapp.core.common.referee.RefereeManager
import com.pelvarel.mobileapp.core.network.NetworkRequestable
import com.pelvarel.mobileapp.core.network.RestClient
import com.pelvarel.mobileapp.core.network.RestClientConfig
import com.pelvarel.mobileapp.core.network.RestClientFactory
import com.pelvarel.mobileapp.core.network.extensions.trustUserCertificates
import com.google.gson.GsonBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class RestClientFactoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val refereeManager: RefereeManager
) : RestClientFactory {

    private val clientCache = mutableMapOf<String, RestClient>()
    private val okHttpClients = mutableMapOf<String, OkHttpClient>()
    private val retrofits = mutableMapOf<String, Retrofit>()

    override fun createClient(config: RestClientConfig, baseRequestType: Class<out NetworkRequestable>): RestClient {
        return clientCache.getOrPut(config.name) {
            val retrofit = retrofits.getOrPut(config.name) {
                // Each name gets 30-second connect, read and write timeouts and a 10 MiB disk
                // cache in its own subdirectory of the app cache dir, so clients with different
                // names never share cache files.
                val client = okHttpClients.getOrPut(config.name) {
                    val clientBuilder = OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .cache(
                            Cache(
                                File(context.cacheDir, "okhttp-cache-${config.name}"),
                                10 * 1024 * 1024L
                            )
                        )

                    // Application interceptors are added before network interceptors, and each
                    // list keeps its own order.
                    config.interceptors.forEach {
                        clientBuilder.addInterceptor(it)
                    }
                    config.networkInterceptors.forEach {
                        clientBuilder.addNetworkInterceptor(it)
                    }

                    // This blocks the calling thread while it reads the referee state, and
                    // trustUserCertificates is called only when that state reports network
                    // inspection as active.
                    if(runBlocking { refereeManager.getRefereeState() }.isNetworkInspectionActive()){
                        clientBuilder.trustUserCertificates()
                    }

                    clientBuilder.build()
                }

                Retrofit.Builder()
                    .baseUrl(config.baseUrl)
                    .client(client)
                    .apply {
                        // A fresh GsonBuilder is passed to customGsonBuilder, and if it returns
                        // null, the unmodified builder's Gson is used instead. Retrofit tries
                        // converters in the order they are added, so this Gson converter takes
                        // precedence over config.converterFactory.
                        config.customGsonBuilder?.let { customBuilder ->
                            val gson = GsonBuilder().let {
                                customBuilder(it)?.create() ?: it.create()
                            }
                            addConverterFactory(GsonConverterFactory.create(gson))
                        }
                        config.converterFactory?.let { addConverterFactory(it) }
                        config.callAdapterFactory?.let { addCallAdapterFactory(it) }
                    }.build()

            }

            RestClientImpl(config, retrofit)
        }
    }
}
