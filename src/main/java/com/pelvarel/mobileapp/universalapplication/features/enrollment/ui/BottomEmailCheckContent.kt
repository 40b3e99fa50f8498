/*
 * Builds the tappable legal-consent sentence shown under the email check and routes taps on its
 * underlined links to the caller's callbacks. Two annotated strings are built on each call, one
 * from a five-part string array and one from a four-part regional array, and
 * state.isNonNorthAmericaUser picks which one is shown. Each link span carries a string annotation
 * whose tag comes from a localized tag resource, and the click handler maps the tapped offset back
 * to that tag. The same callbacks are also offered as screen-reader custom actions.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedStringArray
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

/**
 * Only the three general callbacks are reachable for North American users and only the two member
 * callbacks otherwise, through both taps and accessibility actions.
 */
@Composable
internal fun BottomEmailCheckContent(
    onClickGeneralMembershipRules: () -> Unit,
    onClickTermsOfUse: () -> Unit,
    onClickPrivacyStatement: () -> Unit,
    state: EnrollmentDataState,
    onClickFlxMemberTerms: () -> Unit,
    modifier: Modifier,
    onClickFlxMemberPrivacy: () -> Unit
) {
    val context = LocalContext.current
    // Indices 0 through 4 are read below, so this array must hold at least five entries or
    // building the string throws; the regional array on the next line needs at least four.
    val terms = getLocalizedStringArray(R.array.bottom_email_check_content, context)
    val emea_terms = getLocalizedStringArray(R.array.emea_bottom_email_check_content, context)
    val termsOfFlxMembership = getComposeLocalizedString(R.string.flx_membership_terms)
    // Tags identify which link was tapped; in the string builders the display texts are only
    // stored as annotation values and are never compared.
    val urlsAnnotatedValue = PelvaRelUrlText(
        generalMembershipRulesText = getComposeLocalizedString(R.string.general_membership_rules_Text),
        termsOfUseText = getComposeLocalizedString(R.string.termsOfUse_Text),
        privacyStatementText = getComposeLocalizedString(R.string.privacyStatement_Text),
        flxMembershipTermsText = termsOfFlxMembership,
        generalMembershipRulesTag = getComposeLocalizedString(R.string.general_membership_rules_tag),
        termsOfUseTag = getComposeLocalizedString(R.string.termsOfUse_tag),
        privacyStatementTag = getComposeLocalizedString(R.string.privacyStatement_tag),
        flxMembershipTermsTag = getComposeLocalizedString(R.string.flx_membership_terms_tag)
    )
    // Standard layout: plain part 0, link 1, a space, link 2, plain part 3, link 4. For example,
    // parts "A ", "Rules", "Terms", " and ", "Privacy" give "A Rules Terms and Privacy", with
    // Rules covering offsets 2 to 6 and Terms covering 8 to 12.
    val annotatedSting = buildAnnotatedString {
        withStyle(style = SpanStyle(color = FLTheme.palette.primaryText)) {
            append(terms[0])
        }
        pushStringAnnotation(
            tag = urlsAnnotatedValue.generalMembershipRulesTag,
            annotation = urlsAnnotatedValue.generalMembershipRulesText
        )
        withStyle(
            style = SpanStyle(
                color = FLTheme.palette.primaryText,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(terms[1])
        }
        pop()
        // The separating space is appended outside any annotation, so a tap on it matches no tag.
        append(" ")
        pushStringAnnotation(
            tag = urlsAnnotatedValue.termsOfUseTag,
            annotation = urlsAnnotatedValue.termsOfUseText
        )
        withStyle(
            style = SpanStyle(
                color = FLTheme.palette.primaryText,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(terms[2])
        }
        pop()
        withStyle(
            style = SpanStyle(
                color = FLTheme.palette.primaryText
            )
        ) {
            append(terms[3])
        }
        pushStringAnnotation(
            tag = urlsAnnotatedValue.privacyStatementTag,
            annotation = urlsAnnotatedValue.privacyStatementText
        )
        withStyle(
            style = SpanStyle(
                color = FLTheme.palette.primaryText,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(terms[4])
        }
        pop()
    }

    // Regional layout: plain part 0, member-terms link 1, a space, plain part 2, privacy link 3.
    // It reuses the privacy tag of the standard string, and the regional handler maps that tag to
    // the member privacy callback.
    val annotatedEmeaSting = buildAnnotatedString {
        withStyle(style = SpanStyle(color = FLTheme.palette.primaryText)) {
            append(emea_terms[0])
        }
        pushStringAnnotation(
            tag = urlsAnnotatedValue.flxMembershipTermsTag,
            annotation = urlsAnnotatedValue.flxMembershipTermsText
        )
        withStyle(
            style = SpanStyle(
                color = FLTheme.palette.primaryText,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(emea_terms[1])
        }
        pop()
        append(" ")
        withStyle(style = SpanStyle(color = FLTheme.palette.primaryText)) {
            append(emea_terms[2])
        }
        pushStringAnnotation(
            tag = urlsAnnotatedValue.privacyStatementTag,
            annotation = urlsAnnotatedValue.privacyStatementText
        )
        withStyle(
            style = SpanStyle(
                color = FLTheme.palette.primaryText,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(emea_terms[3])
        }
        pop()
    }
    // Both strings are built above, but only the one matching the region flag is paired with a
    // handler, and each lambda searches the same string it is shown with.
    val agreementTextAndClickHandler = if (!state.isNonNorthAmericaUser) {
        AgreementTextAndClickHandler(
            annotatedSting, onClick = { offset ->
                annotatedSting.getStringAnnotations(start = offset, end = offset)
                    .firstOrNull()?.run {
                        // Offsets outside every annotation give an empty list, so firstOrNull is
                        // null and nothing is called; in the example above, offset 9 falls in
                        // Terms and calls onClickTermsOfUse, while offset 1 does nothing.
                        when (tag) {
                            urlsAnnotatedValue.generalMembershipRulesTag -> {
                                onClickGeneralMembershipRules()
                            }

                            urlsAnnotatedValue.termsOfUseTag -> {
                                onClickTermsOfUse()
                            }

                            urlsAnnotatedValue.privacyStatementTag -> {
                                onClickPrivacyStatement()
                            }

                            else -> {
                                // No Added Functionality
                            }
                        }
                    }
            }
        )
    } else {
        // Only the member terms and privacy tags can match here, since the other two tags never
        // appear in the regional string.
        AgreementTextAndClickHandler(
            annotatedEmeaSting, onClick = { offset ->
                annotatedEmeaSting.getStringAnnotations(start = offset, end = offset)
                    .firstOrNull()?.run {
                        when (tag) {
                            urlsAnnotatedValue.flxMembershipTermsTag -> {
                                onClickFlxMemberTerms()
                            }

                            urlsAnnotatedValue.privacyStatementTag -> {
                                onClickFlxMemberPrivacy()
                            }

                            else -> {
                                // No Added Functionality
                            }
                        }
                    }
            }
        )
    }
    // Descendants are not merged, and the whole sentence is read as one plain-text description.
    val modifierWithSemantics =
        modifier.semantics(mergeDescendants = false) {
            contentDescription = agreementTextAndClickHandler.text.text
            // Each action calls the same callback as tapping its link and returns true to report
            // it as handled; the list follows the same region flag as the displayed string.
            customActions = if (!state.isNonNorthAmericaUser) listOf(
                CustomAccessibilityAction(label = urlsAnnotatedValue.generalMembershipRulesTag) {
                    onClickGeneralMembershipRules()
                    true
                },
                CustomAccessibilityAction(label = urlsAnnotatedValue.termsOfUseTag) {
                    onClickTermsOfUse()
                    true
                },
                CustomAccessibilityAction(label = urlsAnnotatedValue.privacyStatementTag) {
                    onClickPrivacyStatement()
                    true
                }
            ) else listOf(
                CustomAccessibilityAction(label = urlsAnnotatedValue.flxMembershipTermsText) {
                    onClickFlxMemberTerms()
                    true
                },
                CustomAccessibilityAction(label = urlsAnnotatedValue.privacyStatementTag) {
                    onClickFlxMemberPrivacy()
                    true
                }
            )
        }
    ClickableText(
        text = agreementTextAndClickHandler.text,
        modifier = modifierWithSemantics,
        style = FLTheme.typography.body.copy(textAlign = TextAlign.Center),
        onClick = agreementTextAndClickHandler.onClick
    )
}
