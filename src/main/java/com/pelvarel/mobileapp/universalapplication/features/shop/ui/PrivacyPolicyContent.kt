/*
 * Builds a localized privacy paragraph with two underlined, tagged link spans and renders it as
 * clickable text. A tap is turned into a text offset, the annotation at that offset is looked up,
 * and its tag decides which URL goes to onUrlClick. The same two links are also offered as custom
 * accessibility actions, because screen-reader users cannot tap an exact character offset.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedStringArray
import com.pelvarel.mobileapp.core.designsystem.extensions.PrivacyPolicyModel
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
fun PrivacyPolicyContent(
    termsOfUseUrl: String,
    privacyStatementUrl: String,
    onUrlClick: (String) -> Unit
) {
    val context = LocalContext.current

    // The array must have at least five entries, since indices 0 to 4 are read below; a shorter
    // array throws while the text is built. The order is plain text, privacy link text, plain
    // text, terms link text, plain text.
    val privacyPolicyContentText =
        getLocalizedStringArray(AppResources.array.privacy_policy_content_text_array, context)
    val termsOfUseTag = getComposeLocalizedString(AppResources.string.termsOfUse_tag)
    val privacyStatementTag = getComposeLocalizedString(AppResources.string.privacyStatement_tag)
    val termsOfUseText = getComposeLocalizedString(AppResources.string.termsOfUse_Text)
    val privacyStatementText =
        getComposeLocalizedString(AppResources.string.privacyStatement_Text)

    val privacyPolicyUrlText = PrivacyPolicyUrlText(
        termsOfUseText = termsOfUseText,
        privacyStatementText = privacyStatementText
    )

    val privacyPolicyModel = PrivacyPolicyModel(
        privacyPolicyContentText = privacyPolicyContentText,
        termsOfUseTag = termsOfUseTag,
        privacyStatementTag = privacyStatementTag,
        termsOfUseText = termsOfUseText,
        privacyStatementText = privacyStatementText
    )

    val dynamicPrivacyPolicyTerms = buildAnnotatedString {
        with(privacyPolicyModel) {
            withStyle(style = SpanStyle(FLTheme.colorSchemes.text.primary)) {
                append(this@with.privacyPolicyContentText[0])
            }
            // The tag is the localized tag string that onClick matches on. The annotation value
            // holds the display text, which the click handler never reads.
            pushStringAnnotation(
                tag = this@with.privacyStatementTag,
                annotation = this@with.privacyStatementText
            )
            withStyle(
                style = SpanStyle(
                    FLTheme.colorSchemes.text.primary,
                    fontWeight = TypographyTokens.weightSemiBold,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(this@with.privacyPolicyContentText[1])
            }
            // pop() closes the privacy annotation, so the plain text that follows does not open
            // the privacy URL when tapped.
            pop()
            withStyle(style = SpanStyle(FLTheme.colorSchemes.text.primary)) {
                append(this@with.privacyPolicyContentText[2])
            }
            pushStringAnnotation(
                tag = this@with.termsOfUseTag,
                annotation = this@with.termsOfUseText
            )
            withStyle(
                style = SpanStyle(
                    FLTheme.colorSchemes.text.primary,
                    fontWeight = TypographyTokens.weightSemiBold,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(this@with.privacyPolicyContentText[3])
            }
            pop()
            withStyle(style = SpanStyle(FLTheme.colorSchemes.text.primary)) {
                append(this@with.privacyPolicyContentText[4])
            }
        }
    }

    ClickableText(
        text = dynamicPrivacyPolicyTerms,
        modifier = Modifier
            .padding(FLTheme.dimens.contentPadding)
            .semantics(mergeDescendants = false) {
                // Each action reports success by returning true after calling onUrlClick. The
                // action labels come from the localized link texts.
                customActions = listOf(
                    CustomAccessibilityAction(privacyPolicyUrlText.termsOfUseText) {
                        onUrlClick(termsOfUseUrl)
                        true
                    },
                    CustomAccessibilityAction(privacyPolicyUrlText.privacyStatementText) {
                        onUrlClick(privacyStatementUrl)
                        true
                    }
                )
            },
        style = FLTheme.typography.bodyText,
        onClick = { offset ->
            dynamicPrivacyPolicyTerms.getStringAnnotations(
                start = offset,
                end = offset,
            ).firstOrNull()?.let { annotation ->
                when (annotation.tag) {
                    // The tags are compared by string value. If both localized tags were equal,
                    // this branch would match first and the terms URL would always open.
                    termsOfUseTag -> onUrlClick(termsOfUseUrl)
                    privacyStatementTag -> onUrlClick(privacyStatementUrl)
                    else -> {}
                }
            }
        }
    )
}
