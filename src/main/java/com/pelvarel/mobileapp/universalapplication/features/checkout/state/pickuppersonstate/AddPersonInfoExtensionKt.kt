/*
 * Each function returns a copy of PickupPersonContactState with one value replaced and every other
 * field kept. The name, email and phone setters write into pickUpPersonInfo, and the error setters
 * write into addPersonDetailsState. Callers must use or chain the returned state, since the
 * receiver is not changed.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate

/**
 * pickUpPersonInfo is nullable, so when it is null the safe-call copy yields null and the new
 * first name is dropped. The same holds for the three setters below.
 */
fun PickupPersonContactState.setPickupPersonFirstName(firstName: String): PickupPersonContactState {
    return this.copy(
        pickUpPersonInfo = this.pickUpPersonInfo?.copy(firstName = firstName)
    )
}

fun PickupPersonContactState.setPickupPersonLastName(lastName: String): PickupPersonContactState {
    return this.copy(
        pickUpPersonInfo = this.pickUpPersonInfo?.copy(lastName = lastName)
    )
}

/**
 * Email and phone accept null, which clears the stored value when person info exists. The name
 * setters require a string.
 */
fun PickupPersonContactState.setPickupPersonEmail(email: String?): PickupPersonContactState {
    return this.copy(
        pickUpPersonInfo = this.pickUpPersonInfo?.copy(email = email)
    )
}

fun PickupPersonContactState.setPickupPersonPhoneNumber(phoneNumber: String?): PickupPersonContactState {
    return this.copy(
        pickUpPersonInfo = this.pickUpPersonInfo?.copy(phone = phoneNumber)
    )
}

/**
 * addPersonDetailsState is copied with no null check, so the error text is always stored. Passing
 * null clears that field's message.
 */
fun PickupPersonContactState.setFirstErrorText(firstNameErrorText: String?): PickupPersonContactState {
    return this.copy(
        addPersonDetailsState = addPersonDetailsState.copy(
            firstNameErrorText = firstNameErrorText
        )
    )
}

fun PickupPersonContactState.setLastErrorText(lastNameErrorText: String?): PickupPersonContactState {
    return this.copy(
        addPersonDetailsState = addPersonDetailsState.copy(
            lastNameErrorText = lastNameErrorText
        )
    )
}

fun PickupPersonContactState.setEmailErrorText(emailErrorText: String?): PickupPersonContactState {
    return this.copy(
        addPersonDetailsState = addPersonDetailsState.copy(
            emailErrorText = emailErrorText
        )
    )
}

fun PickupPersonContactState.setPhoneNumberErrorText(phoneNumberErrorText: String?): PickupPersonContactState {
    return this.copy(
        addPersonDetailsState = addPersonDetailsState.copy(
            phoneNumberErrorText = phoneNumberErrorText
        )
    )
}
