package com.pelvarel.mobileapp.core.data.enrollment.di

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

// Converts an empty response body to null instead of passing it to the next converter
class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Passing this skips this factory, so the lookup cannot return itself.
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        // An unknown length (-1) is not zero and still reaches the delegate.
        return Converter { body: ResponseBody ->
            if (body.contentLength() == 0L) null
            else delegate.convert(body)
        }
    }
}
