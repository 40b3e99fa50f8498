/*
 * Exposes a list of OkHttp interceptors, which implementers may leave empty.
 */
package com.pelvarel.mobileapp.core.network

import okhttp3.Interceptor

internal interface InterceptorProvider {
    val interceptors: List<Interceptor>
}
