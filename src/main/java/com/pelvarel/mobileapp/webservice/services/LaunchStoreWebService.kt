package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * The launch store finder of the legacy web services: the stores taking part in a release, near a
 * typed place or near a position. As in the other services, nothing is sent when
 * getRequestInstance() is null.
 */
class LaunchStoreWebService : WebService() {

    companion object {

        /**
         * Stores for the release's sku near a typed address, city or postal code. procedure is the
         * reservation's status code, passed through as the shop's procedure filter.
         */
        fun getLaunchLocator(context: Context, sku: String?, address: String?, radius: Int?, procedure: Int?, callback: CallFinishedCallback<StoreFinderSearchPageWS>) {
            getInstance(context).getRequestInstance()?.getLaunchLocator(sku, address, radius, procedure)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * Stores for the release's sku near a position (the device's last location).
         */
        fun getLaunchLocator(context: Context, sku: String?, latitude: Double, longitude: Double, radius: Int?, procedure: Int?, callback: CallFinishedCallback<StoreFinderSearchPageWS>) {
            getInstance(context).getRequestInstance()?.getLaunchLocator(sku, latitude, longitude, radius, procedure)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }
    }
}
