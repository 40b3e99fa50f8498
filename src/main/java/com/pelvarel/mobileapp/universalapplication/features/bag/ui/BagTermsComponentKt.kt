/*
 * Shows the bag's legal notice as one centred block of text with two tappable link spans, each
 * opening a web view for the terms or the privacy statement. BagTerms loads a localized string
 * array and tag strings, and hands them to buildTermsAndPrivacyStyledText. That function marks the
 * two link segments with string annotations under those tags. On a tap, BagTerms looks up
 * annotations at the tapped offset using the same tags. A matching span, or either custom
 * accessibility action, calls openWebView, which wraps the URL and title for the navigateToWebView
 * callback.
 */
@file:JvmName("BagTermsComponentKt")

package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedStringArray
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs

@Composable
fun BagTerms(navigateToWebView: (WebViewDataArgs) -> Unit, appUrls: AppUrls) {
    // The column first fills the width and then centres its content horizontally within it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(CenterHorizontally)
            .background(
                color = FLTheme.palette.uiBackground100,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Padding on an empty Spacer gives it a size of twice spacingS on each axis. For
        // example, a spacingS of 8dp gives 16dp of vertical space above the text.
        Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingS))
        val context = LocalContext.current
        // The array must hold at least four entries. Indices 0 and 2 are plain text, and 1 and 3
        // are the terms and privacy link text.
        val bagScreenTermsArray = getLocalizedStringArray(R.array.bag_screen_terms, context)
        // These tags serve two roles: they label the annotated spans when the text is built, and
        // they are the lookup keys in onClick.
        val termsTagStr = getComposeLocalizedString(R.string.termsOfUse_tag)
        val privacyTagStr = getComposeLocalizedString(R.string.privacyStatement_tag)
        val termsStrDescription = getComposeLocalizedString(R.string.termsOfUse_Text)
        val privacyStrDescription = getComposeLocalizedString(R.string.privacyStatement_Text)
        val termsAndPrivacyStyledText = buildTermsAndPrivacyStyledText(
            bagScreenTermsArray,
            termsTagStr,
            privacyTagStr,
            termsStrDescription,
            privacyStrDescription
        )
        ClickableText(text = termsAndPrivacyStyledText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = FLTheme.dimens.horizontalPadding,
                    end = FLTheme.dimens.horizontalPadding,
                    bottom = FLTheme.dimens.bottomPadding
                )
                .semantics {
                    // accessibility actions opening the terms and privacy pages
                    customActions = listOf(
                        CustomAccessibilityAction(termsStrDescription) {
                            // The same description string is passed as both the page title and its
                            // accessibility text.
                            openWebView(
                                appUrls.getTermsUrl(),
                                termsStrDescription,
                                termsStrDescription,
                                navigateToWebView
                            )
                            // Returning true reports the custom action as handled.
                            true
                        },
                        CustomAccessibilityAction(privacyStrDescription) {
                            openWebView(
                                appUrls.getPrivacyStatementUrl(),
                                privacyStrDescription,
                                privacyStrDescription,
                                navigateToWebView
                            )
                            true
                        }
                    )
                },
            style = FLTheme.typography.bodySmall.copy(textAlign = TextAlign.Center),
            onClick = { offset ->
                // checking click on term tag
                termsAndPrivacyStyledText.getStringAnnotations(
                    termsTagStr,
                    offset,
                    offset
                ).firstOrNull()?.let {
                    // With start and end both set to the offset, the lookup returns only
                    // annotations whose range covers the tapped character. A tap on plain text
                    // returns an empty list, so firstOrNull gives null and nothing opens.
                    openWebView(
                        appUrls.getTermsUrl(),
                        termsStrDescription,
                        termsStrDescription,
                        navigateToWebView
                    )
                }
                //checking click on privacy tag
                termsAndPrivacyStyledText.getStringAnnotations(
                    privacyTagStr,
                    offset,
                    offset
                ).firstOrNull()?.let {
                    // The two lookups run independently. Because the annotated ranges do not
                    // overlap, a single tap opens at most one page.
                    openWebView(
                        appUrls.getPrivacyStatementUrl(),
                        privacyStrDescription,
                        privacyStrDescription,
                        navigateToWebView
                    )
                }
            })
    }
}

/**
 * Builds four segments in order: plain, terms link, plain, privacy link. Each link segment carries
 * a string annotation whose tag matches the one BagTerms searches for.
 */
@Composable
private fun buildTermsAndPrivacyStyledText(
    bagScreenTermsArray: Array<String>,
    termsTagStr: String,
    privacyTagStr: String,
    termsStrDescription: String,
    privacyStrDescription: String
): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = FLTheme.palette.textPrimary
            )
        ) {
            // A plain segment in the primary text colour, with no annotation, so taps on it match
            // neither tag.
            append(bagScreenTermsArray[0])
        }

        // The annotation stays open from this push until the next pop, so it covers only the text
        // appended inside this block. run only scopes that block.
        pushStringAnnotation(
            tag = termsTagStr,
            annotation = termsStrDescription
        ).run {
            withStyle(
                style = SpanStyle(
                    color = FLTheme.palette.link,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                // withStyle pops its own style when it ends, so the link colour and underline stop
                // after this segment.
                append(bagScreenTermsArray[1])
            }
        }
        // Closes the terms annotation. Without this pop, the annotation would extend over the
        // plain text that follows, and taps there would also open the terms page.
        pop()

        withStyle(
            style = SpanStyle(
                color = FLTheme.palette.textPrimary
            )
        ) {
            append(bagScreenTermsArray[2])
        }

        pushStringAnnotation(
            tag = privacyTagStr,
            annotation = privacyStrDescription
        ).run {
            withStyle(
                style = SpanStyle(
                    color = FLTheme.palette.link,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                // Like the terms link, this segment carries both the privacy annotation and the
                // link style.
                append(bagScreenTermsArray[3])
            }
        }
        // Closes the privacy annotation at the end of the last segment.
        pop()
    }
}

/**
 * Builds the WebViewDataArgs and passes it to the callback. Navigation itself is left to whatever
 * navigateToWebView does.
 */
fun openWebView(
    url: String,
    title: String,
    titleContentDescription: String,
    navigateToWebView: (WebViewDataArgs) -> Unit
) {
    navigateToWebView(
        WebViewDataArgs(
            webViewData = WebViewData(
                url = url,
                title = title,
                accessibilityText = titleContentDescription
            )
        )
    )
}
