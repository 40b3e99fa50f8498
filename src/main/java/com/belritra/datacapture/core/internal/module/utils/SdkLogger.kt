/*
 * Logs SDK messages under one fixed tag through New Relic's log instrumentation; errors also print
 * the exception's stack trace to standard error.
 */
package com.belritra.datacapture.core.internal.module.utils

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
internal object SdkLogger {

    @JvmStatic
    fun logError(throwable: Exception, msg: String) {
        LogInstrumentation.e("sdc-core", msg)
        throwable.printStackTrace()
    }

    @JvmStatic
    fun logInfo(message: String) {
        LogInstrumentation.i("sdc-core", message)
    }
}
