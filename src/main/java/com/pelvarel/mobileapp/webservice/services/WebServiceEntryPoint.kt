package com.pelvarel.mobileapp.webservice.services

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

/**
 * The app's HTTP client (its session, sign-in and common headers) for the legacy web services,
 * which Hilt does not inject.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WebServiceEntryPoint {
    fun okHttpClient(): OkHttpClient
}
