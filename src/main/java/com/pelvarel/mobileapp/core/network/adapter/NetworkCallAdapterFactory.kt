/*
 * Retrofit asks this factory for an adapter for each service method; it accepts only Flow return
 * types and hands NetworkCallAdapter the type the converter should parse.
 */
package com.pelvarel.mobileapp.core.network.adapter

import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject

class NetworkCallAdapterFactory @Inject constructor() : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other factories.
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }

        // type is 'Flow<T>'
        val resultWrappedType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(resultWrappedType) != Response::class.java) {
            return NetworkCallAdapter<Any>(resultWrappedType)
        }

        // For Flow<Response<User>> this yields User, so both shapes build the same adapter and
        // only the inner type reaches it.
        val responseBodyType = getParameterUpperBound(0, resultWrappedType as ParameterizedType)
        return NetworkCallAdapter<Any>(responseType = responseBodyType)
    }
}
