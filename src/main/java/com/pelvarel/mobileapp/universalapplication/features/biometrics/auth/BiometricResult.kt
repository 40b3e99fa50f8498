/*
 * Outcomes a biometric prompt can report: an error carrying the system message, and fixed states
 * for failure, unavailability, success and missing enrollment.
 */
package com.pelvarel.mobileapp.universalapplication.features.biometrics.auth

sealed interface BiometricResult {
    data class AuthenticationError(val error: String) : BiometricResult
    data object AuthenticationFailed : BiometricResult
    data object FeatureUnavailable : BiometricResult
    data object HardwareUnavailable : BiometricResult
    data object AuthenticationSuccess : BiometricResult
    data object AuthenticationNotSetup : BiometricResult
}
