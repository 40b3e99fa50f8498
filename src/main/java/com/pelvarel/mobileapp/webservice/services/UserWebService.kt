package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.UserLogout
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.services.interfaces.GetUserLogoutCallback

/**
 * The member's calls of the legacy web services. As in the other services, nothing is sent when
 * getRequestInstance() is null.
 */
class UserWebService : WebService() {

    companion object {

        /**
         * Signs the member out at the shop. The local sign-out (the stored tokens) is the
         * caller's, as CountryConfig does it before calling.
         */
        fun getUserLogout(context: Context, callback: GetUserLogoutCallback) {
            getInstance(context).getRequestInstance()?.userLogout?.let { call ->
                MyCall(call).enqueue(object : CallFinishedCallback<UserLogout> {
                    override fun onSuccess(result: UserLogout) = callback.getUserLogoutSuccess(result)

                    override fun onFailure(error: WebServiceError) = callback.getUserLogoutFailure()
                })
            }
        }
    }
}
