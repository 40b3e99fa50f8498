/*
 * Adds search headers to an OkHttp request builder, and may suspend to read stored values.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.di

import okhttp3.Request

interface SearchHeaderProvider {
    suspend fun addSearchConstructorHeaders(builder: Request.Builder)
}
