// Stand-in for Snapchat's djinni support library (com.snapchat.djinni), which no registry serves. Only what the
// bundled barcode library (com.belritra) and the shared callback class com.google.common.net.a use.
package com.snapchat.djinni

import java.util.Collections
import java.util.WeakHashMap

/** The outcome of an asynchronous native call: a result or an error, handed to the matching handler. */
sealed class Outcome {
    class Result(val value: Any?) : Outcome()
    class Error(val error: Any?) : Outcome()

    fun interface ResultHandler {
        fun apply(result: Any?): Any?
    }

    fun interface ErrorHandler {
        fun apply(): Any?
    }

    fun match(onResult: ResultHandler, onError: ErrorHandler): Any? = when (this) {
        is Result -> onResult.apply(value)
        is Error -> onError.apply()
    }
}

/**
 * Keeps track of the Java proxies of native objects, by native handle. The real library frees the native object
 * once its proxy is collected; no native code runs here, so the registry only holds the handles.
 */
object NativeObjectManager {
    private val handles: MutableMap<Any, Long> = Collections.synchronizedMap(WeakHashMap())

    @JvmStatic
    fun register(proxy: Any, nativeRef: Long) {
        handles[proxy] = nativeRef
    }

    @JvmStatic
    fun nativeRefOf(proxy: Any): Long? = handles[proxy]
}
