package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * The member's address book calls of the legacy web services. As in the other services, nothing
 * is sent when getRequestInstance() is null.
 */
class AddressWebService : WebService() {

    companion object {

        /**
         * The member's address book, with its default shipping address.
         */
        fun getAddressAddress(context: Context, callback: CallFinishedCallback<AddressListWS>) {
            getInstance(context).getRequestInstance()?.addresses?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }
    }
}
