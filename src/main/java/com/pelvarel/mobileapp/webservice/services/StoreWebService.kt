package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * The shop's store finder in the legacy web services. As in the other services, nothing is sent
 * when getRequestInstance() is null.
 */
class StoreWebService : WebService() {

    companion object {
        /** Stores within radius miles of a typed address, city or postal code. */
        fun getStores(context: Context, address: String, radius: Int, pageSize: Int, callback: CallFinishedCallback<List<StoreResponse>>) {
            getInstance(context).getRequestInstance()?.getStores(address, radius, pageSize)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }
    }
}
