package com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state

/**
 * State that holds checked box details
 **/
data class EmailDetailsState(
    val isChecked: Boolean = true,
    val errorText: String? = null,
    val email: String = ""
)
