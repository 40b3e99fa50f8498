package com.pelvarel.mobileapp.analyticsmanager.adobe

import com.adobe.marketing.mobile.edge.identity.Identity
import com.pelvarel.mobileapp.core.common.DeviceIdProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class AdobeDeviceIdProvider : DeviceIdProvider {
    /**
     * Suspends until the callback passed to Identity.getExperienceCloudId resumes it; without that
     * call, this never returns. A null id reads as empty.
     */
    override suspend fun fetchDeviceId(): String =
        suspendCoroutine { continuation: Continuation<String?> ->
            Identity.getExperienceCloudId(AdobeDeviceIdCallback(continuation))
        }.orEmpty()

}
