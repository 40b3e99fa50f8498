/*
 * Wraps a LogStore as a String-to-Unit function that passes each string to storeLog.
 */
package com.belritra.datacapture.core.internal.module.init

class LogStoreFunctionB(private val receiver: LogStore) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        receiver.storeLog(p1)
    }
}
