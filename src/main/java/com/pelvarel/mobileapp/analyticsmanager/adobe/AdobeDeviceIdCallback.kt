/*
 * Adapts the Adobe callback to a coroutine: the value it gets, null included, resumes the
 * suspended caller.
 */
package com.pelvarel.mobileapp.analyticsmanager.adobe

import com.adobe.marketing.mobile.AdobeCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AdobeDeviceIdCallback(private val continuation: Continuation<String?>) :
    AdobeCallback<String> {
    override fun call(value: String?) {
        continuation.resume(value)
    }
}
