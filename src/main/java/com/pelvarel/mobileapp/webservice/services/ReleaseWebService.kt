package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * The release calendar calls of the legacy web services. As in the other services, nothing is
 * sent when getRequestInstance() is null.
 */
class ReleaseWebService : WebService() {

    companion object {

        /**
         * The release calendar for one product: the callers read the first product of the answer.
         * Without a productId the whole calendar (the release calendar screen's lists).
         */
        fun getReleaseCalendar(context: Context, callback: CallFinishedCallback<ReleaseListWS>, productId: String? = null) {
            getInstance(context).getRequestInstance()?.getReleaseCalendar(productId)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }
    }
}
