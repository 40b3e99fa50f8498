/*
 * Holds two separate flags telling whether the mobile number or the zip code failed.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.model

data class EnrollmentDetailsErrorModel(
    val mobileNumberError: Boolean,
    val zipCodeError: Boolean
)
