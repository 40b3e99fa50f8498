package com.pelvarel.mobileapp.webservice.services.interfaces

import com.pelvarel.mobileapp.webservice.models.UserLogout

/**
 * The end of a sign-out (UserWebService.getUserLogout): the shop's answer, or a failure.
 */
interface GetUserLogoutCallback {
    fun getUserLogoutSuccess(userLogout: UserLogout)

    fun getUserLogoutFailure()
}
