/*
 * Renders the password part of the enrollment form: a checklist of four password rules and a
 * strength label with a progress bar. PasswordConditions lays out a header and one
 * PasswordConditionItem per rule, each drawn from a met or unmet flag passed in by the caller.
 * PasswordStrengthIndicator shows the strength name next to a bar whose fill ratio and color also
 * come from the caller. These composables compute no rule results or strength themselves and hold
 * no state. Their semantics are set up so a screen reader hears each rule with its checked state,
 * and the strength as one phrase.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PasswordStrength

@Composable
fun PasswordConditionItem(
    condition: String,
    isPasswordConditionMet: Boolean,
) {
    // Chosen by the same flag as the icon and the tint, so the spoken state always matches the
    // checkmark and color on screen.
    val semanticString =
        if (isPasswordConditionMet) {
            getComposeLocalizedString(
                resId = R.string.password_condition_checked,
            )
        } else {
            getComposeLocalizedString(
                resId = R.string.password_condition_unchecked,
            )
        }
    val icon =
        if (isPasswordConditionMet) {
            PelvaRelIcons.Checked
        } else {
            PelvaRelIcons.Unchecked
        }
    val conditionalColor =
        if (isPasswordConditionMet) {
            FLTheme.palette.success
        } else {
            FLTheme.palette.neutral
        }
    Row(
        modifier = Modifier.Companion.mergeDescendants(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Companion.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
            // decorative icon, the condition text carries the accessibility state
            modifier = Modifier.Companion.clearAndSetSemantics {},
            tint = conditionalColor,
        )
        Spacer(modifier = Modifier.Companion.size(FLTheme.dimens.spacingS))
        // Clearing and resetting semantics here makes the rule text the only announced node, with
        // its checked or unchecked string as the state. For example, a met length rule is read as
        // the length condition text plus the checked string.
        Text(
            text = condition,
            modifier = Modifier.Companion.clearAndSetSemantics {
                contentDescription = condition
                stateDescription = semanticString
            },
            color = FLTheme.palette.textPrimary,
            style = FLTheme.typography.body,
        )
    }
}

@Composable
fun PasswordConditions(
    isLengthMet: Boolean,
    isNumeralsMet: Boolean,
    isSpecialConditionMet: Boolean,
    isConditionMetMatchCase: Boolean,
) {
    // The list is indented from the start by spacingXl and pushed down by spacingL, with spacingXs
    // between the header and each rule row.
    Column(
        modifier = Modifier
            .padding(
                start = FLTheme.dimens.spacingXl,
                top = FLTheme.dimens.spacingL,
            ),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingXs),
        horizontalAlignment = Alignment.Companion.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Companion.CenterVertically,
        ) {
            Text(
                text = getComposeLocalizedString(
                    resId = R.string.password_conditions_header,
                ),

                color = FLTheme.palette.textPrimary,
                style = FLTheme.typography.subtitle,
            )
        }
        // Rows are shown in the order length, case, digits, special character, which differs from
        // the parameter order. isConditionMetMatchCase drives the second row, not the last.
        PasswordConditionItem(
            getComposeLocalizedString(
                resId = R.string.password_length_condition,
            ),
            isLengthMet,
        )
        PasswordConditionItem(
            getComposeLocalizedString(
                resId = R.string.password_case_condition,
            ),
            isConditionMetMatchCase,
        )
        PasswordConditionItem(
            getComposeLocalizedString(
                resId = R.string.password_digits_condition,
            ),
            isNumeralsMet,
        )
        PasswordConditionItem(
            getComposeLocalizedString(
                resId = R.string.password_special_character_condition,
            ),
            isSpecialConditionMet,
        )
    }
}

/**
 * context is used only to build the accessibility label, while the visible label is resolved
 * through getComposeLocalizedString.
 */
@Composable
@JvmName("PasswordStrengthIndicator")
fun PasswordStrengthIndicator(
    passwordStrength: PasswordStrength,
    strengthBarRatio: Float,
    strengthBarColor: Color,
    context: Context,
    shouldShowPasswordCondition: Boolean
) {
    // The gap above the strength row shrinks to spacingM when the conditions list is shown, and is
    // spacingXl otherwise.
    val padding =
        if (shouldShowPasswordCondition) {
            FLTheme.dimens.spacingM
        } else {
            FLTheme.dimens.spacingXl
        }
    Row(
        modifier = Modifier
            .padding(
                start = FLTheme.dimens.spacingS,
                top = padding,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Companion.CenterVertically,
    ) {
        // The label takes 60% of the row width, leaving the rest for the bar. The visible text is
        // the localized label followed by a space and then, if present, the strength name.
        val text =
            buildAnnotatedString {
                append(
                    "${
                        getComposeLocalizedString(
                            resId = R.string.password_strength,
                        )
                    } ",
                )
                // For NotAvailable only the label and its trailing space are shown. For any other
                // value, the value of passwordStrength.name is appended in bold.
                if (passwordStrength != PasswordStrength.NotAvailable) {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append("${passwordStrength.name}")
                    }
                }
            }

        // The built string is passed whole, so the span style added above reaches this Text.
        Text(
            text = text,
            modifier = Modifier.Companion
                .fillMaxWidth(0.6f)
                .padding(top = FLTheme.dimens.spacingXxs)
                .semantics {
                    // Unlike the visible text, this description always appends
                    // passwordStrength.name, including when it is NotAvailable.
                    contentDescription =
                        context.getString(R.string.password_strength) + " " + passwordStrength.name
                },
            color = FLTheme.palette.textPrimary,
            style = FLTheme.typography.body,
        )
        // The bar's semantics are cleared, so it is not announced on its own; the Text's
        // description carries the strength. Padding is applied before clipping, so the rounded
        // shape is cut from the area inside the padding.
        LinearProgressIndicator(
            progress = { strengthBarRatio },
            modifier = Modifier.Companion
                .height(FLTheme.dimens.spacingM)
                .padding(
                    start = FLTheme.dimens.spacingL,
                    top = FLTheme.dimens.spacingXs,
                )
                .clip(RoundedCornerShape(FLTheme.dimens.spacingM))
                .clearAndSetSemantics {},
            color = strengthBarColor,
            trackColor = FLTheme.palette.progressTrack,
        )
    }
}
