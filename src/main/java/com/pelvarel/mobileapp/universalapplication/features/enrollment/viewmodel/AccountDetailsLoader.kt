/*
 * Prefills the enrollment form from account info stored on the device. It reads the stored record
 * once, decrypts its userInfo into a JSON string, pulls six fields out by key and passes each to a
 * view-model setter. With no stored record nothing changes.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.core.common.extractJsonValues
import com.pelvarel.mobileapp.core.database.entity.AccountInfoData
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setFirstName
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setLanguage
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setLastName
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setMobileNumber
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setZipCode

import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.serializer

internal suspend fun loadAccountDetails(viewModel: EnrollmentViewModel) {
    // first() takes only the value present now, so later changes to the stored record do not
    // refill the form.
    val encryptedData = viewModel.enrollmentRepository.observeAccountInfo().first()
    val accountDetails =
        encryptedData?.let { viewModel.cryptoManager.decrypt((it as AccountInfoData).userInfo, String.serializer()) }
    if (accountDetails != null) {
        val firstNameKey = "firstName"
        val lastNameKey = "lastName"
        val StoredBirthDaAY = "birthday"
        // The extracted values are nullable; orEmpty below turns each null into an empty string
        // before it reaches a setter.
        val (firstName, lastName, dateBirth) = accountDetails.extractJsonValues(firstNameKey, lastNameKey, StoredBirthDaAY)

        val zipCodeKeY = "postalCode"
        val mobilenumberKey = "phoneNumber"
        val concentLanguageKeY = "preferredLanguage"
        val (zipCode, mobileNumber, language) = accountDetails.extractJsonValues(zipCodeKeY, mobilenumberKey, concentLanguageKeY)
        // Only the month of the birthday is kept; with no birthday an empty string goes to the
        // month lookup.
        viewModel.setMonth(TimeUtils.getMonthFromDateBirth(dateBirth.orEmpty()))
        viewModel.setFirstName(firstName.orEmpty())
        viewModel.setLastName(lastName.orEmpty())
        viewModel.setZipCode(zipCode.orEmpty())
        viewModel.setMobileNumber(mobileNumber.orEmpty())
        viewModel.setLanguage(language.orEmpty())
    }
}
