package com.eldara.sdk.presenter

import com.eldara.sdk.config.EldaraConfig
import com.eldara.sdk.data.api.EldaraAPI
import com.eldara.sdk.data.api.CustomUUIDDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class EldaraAPIPresenter(private val config: EldaraConfig) {
    internal val api: EldaraAPI

    /**
     * One Retrofit client per presenter: read and connect timeouts are 300 seconds each, Gson
     * parses leniently, skips HTML escaping and reads UUID fields through CustomUUIDDeserializer.
     */
    init {
        // okhttp client
        val okClient = OkHttpClient.Builder()
            .readTimeout(300, TimeUnit.SECONDS)
            .connectTimeout(300, TimeUnit.SECONDS)
            .build()

        // json library
        val gson = GsonBuilder()
            .setStrictness(Strictness.LENIENT)
            .disableHtmlEscaping()
            .enableComplexMapKeySerialization()
            .registerTypeAdapter(UUID::class.java, CustomUUIDDeserializer())
            .create()

        // build retrofit
        val retrofit = Retrofit.Builder()
            .client(okClient)
            // The app's server setting shop.baseUrl, when given (runs and tests here: the stubs server serves
            // eldara/promotions), else the promotions server.
            .baseUrl(System.getProperty("shop.baseUrl")?.plus("eldara/") ?: "https://api.eldara.com")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // Every EldaraAPI request resolves against the base URL set above.
        api = retrofit.create(EldaraAPI::class.java)
    }
}
