/*
 * Models a validation outcome: success, an underage rejection, or a parse failure. Each failure
 * can carry an optional message.
 */
package com.pelvarel.mobileapp.core.common

sealed class DobValidationResult {
    data class Success(val isValid: Boolean = true) : DobValidationResult()
    data class UnderageError(val message: String? = null) : DobValidationResult()
    data class ParsingError(val message: String? = null) : DobValidationResult()
}
