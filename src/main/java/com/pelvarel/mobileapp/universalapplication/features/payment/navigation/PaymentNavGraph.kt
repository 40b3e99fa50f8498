/*
 * Navigation extension that uses a serializable OTP phone-number arguments object as the route.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.navigation

import androidx.navigation.NavController

fun NavController.navigateToOtpPhoneNumber(
    args: OtpPhoneNumberScreenNavArgs
){
        navigate(args, null)
}
