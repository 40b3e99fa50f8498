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
            // Reached through the app's server setting (the stubs server serves eldara/promotions).
            .baseUrl(System.getProperty("shop.baseUrl", "http://127.0.0.1:8089/") + "eldara/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // Every EldaraAPI request resolves against the base URL set above.
        api = retrofit.create(EldaraAPI::class.java)
    }
}
