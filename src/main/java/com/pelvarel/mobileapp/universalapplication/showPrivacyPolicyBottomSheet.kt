/*
 * Decides whether the privacy policy sheet should show and writes the answer into the caller's
 * BooleanRef instead of returning it. A first launch always yields true; later launches yield true
 * once the stored acceptance date is 90 or more days old.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.parseLocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

internal suspend fun showPrivacyPolicyBottomSheet(
    viewModel: MainViewModel,
    showPrivacyPolicy: Ref.BooleanRef
) {
    val format = "MM/dd/yyyy"
    val formatter = DateTimeFormatter.ofPattern(format, Locale.US)
    val date = LocalDateTime.now(ZoneId.systemDefault())
    val currentDate = date.format(formatter)
    // With no saved date, today is used, giving 0 passed days and so false.
    val lastAcceptedDate =
        viewModel.dataStoreUtility.getSavedValues(PreferencesKeys.lastTermsAcceptedDate, useEncryption = false)
            .first() ?: currentDate
    if (!viewModel.isAppInitialLaunch()) {
        // Show again once the last acceptance is at least 90 days old
        val lastPolicyAcceptedDate = lastAcceptedDate.parseLocalDate(format)
        val todayDate = currentDate.parseLocalDate(format)
        // The strings carry no time of day, so only calendar days count: 01/01 to 04/01 of a
        // non-leap year is 90.
        val noOfPassedDays =
            ChronoUnit.DAYS.between(lastPolicyAcceptedDate, todayDate).toInt()
        showPrivacyPolicy.element = noOfPassedDays >= 90
    } else {
        showPrivacyPolicy.element = true
    }
}
