package com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state

/**
 * State that holds enrollment details
 **/
data class EnrollmentDetailsState(
    // Common required fields
    val mobileNumberError: Boolean = false,
    val zipCodeError: Boolean = false,
    val isFrontEndError: Boolean = false,
    val isLoading: Boolean = false,
    val hasSpecifiedRange: Boolean = false,
    val hasValidCasing: Boolean = false,
    val hasDigits: Boolean = false,
    val hasSpecialCharacter: Boolean = false,
    val isWeakPassword: Boolean = false,
    val isStrongPassword: Boolean = false,
    val passwordStrength: PasswordStrength = PasswordStrength.NotAvailable,
    val dateOfBirth: String? = null,
    // Enrollment value fields
    val mobileNumber: String = "",
    val zipCode: String = "",
    val otpCode: String = "",
    val password: String = ""
)

/**
 * Strength of the entered password; the name is shown next to the strength bar.
 */
enum class PasswordStrength {
    NotAvailable,
    Weak,
    Medium,
    Strong
}
