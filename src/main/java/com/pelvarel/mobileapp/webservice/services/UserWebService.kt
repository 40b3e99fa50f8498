package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.JoinLoyaltyWS
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.models.UserLogout
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.services.interfaces.GetUserLogoutCallback

/**
 * The member's calls of the legacy web services. As in the other services, nothing is sent when
 * getRequestInstance() is null.
 */
class UserWebService : WebService() {

    companion object {

        /**
         * The signed-in member's account (name, phone, postal code, customer id); a guest's call
         * is refused (HTTP 401).
         */
        fun getUserAccountInfo(context: Context, callback: CallFinishedCallback<UserWS>) {
            getInstance(context).getRequestInstance()?.userAccountInfo?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * The signed-in member's FLX membership (number, whether it is active, tier, points); a
         * guest's call is refused (HTTP 401).
         */
        fun getLoyaltyInfo(context: Context, callback: CallFinishedCallback<LoyaltyInfoWS>) {
            getInstance(context).getRequestInstance()?.loyaltyInfo?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * Makes the signed-in member an FLX member with the phone number and postal code given.
         */
        fun joinLoyalty(context: Context, joinLoyaltyWS: JoinLoyaltyWS, callback: CallFinishedCallback<Unit>) {
            getInstance(context).getRequestInstance()?.joinLoyalty(joinLoyaltyWS)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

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
