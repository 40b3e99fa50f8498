/*
 * Plain mutable holder, without serialization, that pairs an email validity flag with its message.
 */
package com.pelvarel.mobileapp.core.common.model.account

data class EmailValidationResult(
    var isValid: Boolean,
    var message: String
)
