/*
 * Renders the email consent area of enrollment as read-only checkboxes plus agreement text,
 * choosing between two layouts from EnrollmentDataState. For users flagged isNonNorthAmericaUser
 * it draws one checkbox per localized opt-in text, looking each one up in state.emeaEmailOptIns.
 * Otherwise it draws a single checkbox from state.emailDetails, followed by a three-part body text
 * whose tagged part routes taps to onUnsubscribeCallback. The checkboxes are disabled, so they
 * show state held elsewhere instead of changing it, and AgreementText supplies the shared
 * link-colored text style.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedStringArray
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentEmailCallBack
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentPelvaRelUrlsCallback
import com.pelvarel.mobileapp.core.designsystem.extensions.setSemanticRole
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.EnrollmentNavLocal
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

@Composable
fun EmailUnSubscriptionAgreement(
    state: EnrollmentDataState,
    emailCallBack: EnrollmentEmailCallBack,
    callback: EnrollmentPelvaRelUrlsCallback
) {
    // Accessibility descriptions passed to setSemanticRole on whichever checkbox is drawn, picked
    // by its current checked value.
    val checkBoxCheckedSemText = getComposeLocalizedString(resId = AppResources.string.checked_ada)
    val checkBoxUncheckedSemText = getComposeLocalizedString(resId = AppResources.string.unchecked_ada)
    val currentContext = LocalContext.current
    // The body text resource comes from the enrollment navigation local and must hold at least
    // three entries, because the annotated string below reads indexes 0, 1 and 2; a shorter array
    // throws during composition.
    val stringArray =
        getLocalizedStringArray(EnrollmentNavLocal.current.getEnrollmentBodyResId(), currentContext)
    // These localized texts are also the keys into emeaEmailOptIns, so the map's keys must
    // match them exactly.
    val optInOptions = listOf(
        getLocalizedString(AppResources.string.flx_special_discount_content, LocalContext.current),
        getLocalizedString(AppResources.string.flx_seasonal_content, LocalContext.current)
    )
    // The same resource is used as the tag for hit-testing taps, as the annotation payload and as
    // the accessibility action label.
    val unsubscribeTag = getComposeLocalizedString(resId = AppResources.string.unsubscribe_tag)
    val unsubscribeTagEnd = getComposeLocalizedString(resId = AppResources.string.unsubscribe_tag)
    // Three link-colored segments, with the annotation pushed after the first, so only the second
    // (underlined) and third segments are tappable. For example, if the first entry has 10
    // characters, offsets 0 to 9 carry no annotation and offsets 10 onward carry the tag.
    val annotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(color = FLTheme.palette.linkColor)) {
            append(stringArray[0])
        }
        // Marks the unsubscribe part so clicks on it can be detected
        pushStringAnnotation(tag = unsubscribeTag, annotation = unsubscribeTagEnd)
        withStyle(
            style = SpanStyle(
                color = FLTheme.palette.linkColor,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringArray[1])
        }

        withStyle(style = SpanStyle(color = FLTheme.palette.linkColor)) {
            append(stringArray[2])
        }
        // Closes the annotation opened before the second segment, so its range ends where the
        // third segment ends.
        pop()
    }

    // The lookups compare against true, so an option missing from emeaEmailOptIns, or mapped to
    // false, shows as unchecked.
    if (state.isNonNorthAmericaUser) {
        Column {
            for (item in optInOptions) {
                Row {
                    // Disabled and left out of focus traversal, so a tap never toggles it; the
                    // semantic text tells screen readers the state held in the map.
                    Checkbox(
                        checked = state.emeaEmailOptIns[item] == true,
                        onCheckedChange = { emailCallBack.onChecked(it) },
                        modifier = Modifier
                            .focusable(enabled = false)
                            .setSemanticRole(
                                if (state.emeaEmailOptIns[item] == true) checkBoxCheckedSemText else checkBoxUncheckedSemText,
                                "email_check_unsubscribe"
                            ),
                        enabled = false,
                        colors = CheckboxDefaults.colors(
                            checkedColor = FLTheme.palette.primary,
                            uncheckedColor = FLTheme.palette.primary,
                            checkmarkColor = FLTheme.palette.onPrimary,
                            disabledCheckedColor = FLTheme.palette.primary,
                            disabledUncheckedColor = FLTheme.palette.primary
                        )
                    )
                    // Each option's text also serves as its label, wrapped in a plain
                    // AnnotatedString so the AgreementText styling applies.
                    AgreementText(buildAnnotatedString { append(item) })
                }
            }
        }
    } else {
        // A single read-only checkbox driven by emailDetails.isChecked, with the same disabled
        // styling and semantics as the per-option checkboxes.
        Checkbox(
            checked = state.emailDetails.isChecked,
            onCheckedChange = { emailCallBack.onNavigateUp() },
            modifier = Modifier
                .focusable(enabled = false)
                .setSemanticRole(
                    if (state.emailDetails.isChecked) checkBoxCheckedSemText else checkBoxUncheckedSemText,
                    "email_check_unsubscribe"
                ),
            enabled = false,
            colors = CheckboxDefaults.colors(
                checkedColor = FLTheme.palette.primary,
                uncheckedColor = FLTheme.palette.primary,
                checkmarkColor = FLTheme.palette.onPrimary,
                disabledCheckedColor = FLTheme.palette.primary,
                disabledUncheckedColor = FLTheme.palette.primary
            )
        )
        // A tap reports a character offset, and querying annotations from that offset to itself
        // returns the tag only when the tapped character lies inside the annotated range, so taps
        // on the first segment do nothing.
        ClickableText(
            text = annotatedString,
            onClick = { offset ->
                if (annotatedString.getStringAnnotations(
                        unsubscribeTag,
                        offset,
                        offset
                    ).isNotEmpty()
                ) {
                    callback.onUnsubscribeCallback()
                }
            },
            modifier = Modifier.padding(top = FLTheme.dimens.textTopPadding).semantics {
                // Gives accessibility services a click action that calls onUnsubscribeCallback
                // directly, since they cannot tap a text offset; returning true reports the action
                // as handled.
                onClick(label = unsubscribeTagEnd) {
                    callback.onUnsubscribeCallback()
                    true
                }
            },
            style = FLTheme.typography.bodyText
        )
    }
}

/**
 * Shared style for agreement labels: link color, the theme's body typography and the standard top
 * padding.
 */
@Composable
fun AgreementText(text: AnnotatedString) {
    Text(
        text = text,
        color = FLTheme.palette.linkColor,
        modifier = Modifier.padding(top = FLTheme.dimens.textTopPadding),
        style = FLTheme.typography.bodyText,
    )
}
