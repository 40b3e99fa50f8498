package com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state

/**
 * State that contains name details
 **/
data class EnrollmentFirstLastNameState(
    val firstNameErrorText: String? = null,
    val firstName: String = "",
    val lastNameErrorText: String? = null,
    val lastName: String = ""
)
