package com.pelvarel.mobileapp.universalapplication.features.pdp.state

// Updates the first given form field and clears its error flag.
public fun ProductDetailsState.withFormField(
    amount: String? = null,
    fromField: String? = null,
    toField: String? = null,
    email: String? = null,
    message: String? = null
): ProductDetailsState {
    // Only one field changes per call, in the order amount, from, to, email, message; later
    // non-null arguments are ignored.
    return when {
        amount != null -> {
            copy(amount = amount, isAmountError = false)
        }
        fromField != null -> {
            copy(fromField = fromField, isFromError = false)
        }
        toField != null -> {
            copy(toField = toField, isToError = false)
        }
        email != null -> {
            copy(email = email, isEmailError = false)
        }
        message != null -> {
            copy(message = message, isMessageError = false)
        }
        else -> {
            // When every argument is null, the same instance is returned unchanged.
            this
        }
    }
}
