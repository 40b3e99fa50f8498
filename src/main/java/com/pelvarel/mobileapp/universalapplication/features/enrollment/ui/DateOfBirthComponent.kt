/*
 * Shows the enrollment birth-month field as a spinner-style field whose tap is forwarded to the
 * caller. A TimeUtils.Month value is turned into a localized month name, which fills the field and
 * its accessibility helper text. Month.NONE instead gives an empty value and a dedicated
 * empty-field helper text.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.dateOfBirthSpinner
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

/**
 * Holds no state; the caller owns the selected month and decides what the tap does.
 */
@Composable
fun DateOfBirthComponent(
    month: TimeUtils.Month,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // The when lists every Month constant with no else branch, so adding a constant fails to
    // compile until a string resource is mapped here.
    val monthNameResFile = when (month) {
        TimeUtils.Month.NONE -> R.string.enrollment_month_no_selection
        TimeUtils.Month.January -> R.string.enrollment_month_january
        TimeUtils.Month.February -> R.string.enrollment_month_february
        TimeUtils.Month.March -> R.string.enrollment_month_march
        TimeUtils.Month.April -> R.string.enrollment_month_april
        TimeUtils.Month.May -> R.string.enrollment_month_may
        TimeUtils.Month.June -> R.string.enrollment_month_june
        TimeUtils.Month.July -> R.string.enrollment_month_july
        TimeUtils.Month.August -> R.string.enrollment_month_august
        TimeUtils.Month.September -> R.string.enrollment_month_september
        TimeUtils.Month.October -> R.string.enrollment_month_october
        TimeUtils.Month.November -> R.string.enrollment_month_november
        TimeUtils.Month.December -> R.string.enrollment_month_december
    }
    // For NONE the name is still resolved but never displayed, since both uses below check NONE
    // first.
    val monthName = getLocalizedString(monthNameResFile, context)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's callback is passed as onSecondary, while the parameter named onClick
        // receives the dialog description string and iconSize receives a drawable id. For January,
        // the selected value is the localized January name and the helper text is formatted with
        // it.
        dateOfBirthSpinner(
            helperText = if (month == TimeUtils.Month.NONE) {
                getComposeLocalizedString(R.string.empty_birthday_text_field_ada_txt)
            } else {
                getComposeLocalizedString(
                    R.string.birthday_text_field_ada_txt, monthName
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = FLTheme.dimens.defaultPadding),
            placeholder = getComposeLocalizedString(R.string.birthday_month_text),
            shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
            selectedValue = (if (month == TimeUtils.Month.NONE) null else monthName) ?: "",
            iconResId = R.drawable.ic_more_info,
            labelColor = Color.Transparent,
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = FLTheme.palette.primaryText,
                focusedBorderColor = FLTheme.colors.border,
                unfocusedBorderColor = FLTheme.colors.border
            ),
            iconSize = R.drawable.ic_arrow_down_24dp,
            hint = getComposeLocalizedString(R.string.dialog_birthdate_title),
            enabled = true,
            onClick = getComposeLocalizedString(R.string.dialog_birthdate_description),
            onSecondary = onClick
        )
    }
}
