/*
 * Renders a four-part agreement paragraph from a localized string array, and wires the whole block
 * to a click action and custom accessibility properties. The composable reads the array and three
 * localized strings. It builds one AnnotatedString whose parts are bold, plain, underlined and
 * plain, and shows it inside a full-width Column. Tapping the Column runs a remembered
 * WebViewLinkAction, which receives navigateToWebView and the other inputs. A remembered
 * AgreementSemanticsHandler, built from a subset of the same values, supplies the Text's
 * semantics.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedStringArray
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import lambdas.AgreementSemanticsHandler

/**
 * urls and text may be null; this function never reads them itself. urls goes to both
 * WebViewLinkAction and AgreementSemanticsHandler, and text goes only to WebViewLinkAction.
 */
@Composable
fun ClickableAgreementText(
    navigateToWebView: (WebViewDataArgs) -> Unit,
    urls: AppUrls?,
    text: String?
) {
    // The context serves the array lookup and is also a remember key below, so a new context
    // rebuilds both the click action and the semantics properties.
    val context = LocalContext.current

    // The array must hold at least four entries because indices 0 to 3 are read below; a shorter
    // array throws IndexOutOfBoundsException during composition.
    val reasons =
        getLocalizedStringArray(R.array.coupon_terms_array, context)
    val newReasons = reasons.map { it.replace("\\u00A0", " ") }

    // termsMarker and termsUrl become the tag and value of the string annotation pushed before the
    // third part; nothing in this function reads that annotation back.
    val termsMarker = getComposeLocalizedString(R.string.coupon_term_tag)
    val termsUrl = getComposeLocalizedString(R.string.coupon_term_text)
    val headerText = getComposeLocalizedString(R.string.rewards_web_view_header)

    val annotatedString = buildAnnotatedString {
        // The paragraph style stays open for the whole text
        pushStyle(ParagraphStyle(lineHeight = FLTheme.typography.agreementSpanText.lineHeight))

        // First part (bold)
        withStyle(
            style = SpanStyle(
                color = FLTheme.colorSchemes.defaultScheme.textColor,
                fontSize = FLTheme.typography.agreementSpanText.fontSize,
                fontWeight = FontWeight.Bold,
            )
        ) {
            append(newReasons[0])
        }

        withStyle(
            style = SpanStyle(
                color = FLTheme.colorSchemes.defaultScheme.textColor,
                fontSize = FLTheme.typography.agreementSpanText.fontSize,
            )
        ) {
            append(newReasons[1])
        }

        // No pop follows this push, so the annotation stays open until the builder ends and covers
        // both newReasons[2] and newReasons[3].
        pushStringAnnotation(
            tag = termsMarker,
            annotation = termsUrl
        )
        withStyle(
            style = SpanStyle(
                color = FLTheme.colorSchemes.defaultScheme.textColor,
                fontSize = FLTheme.typography.agreementSpanText.fontSize,
                textDecoration = TextDecoration.Underline,
            )
        ) {
            append(newReasons[2])
        }

        withStyle(
            style = SpanStyle(
                color = FLTheme.colorSchemes.defaultScheme.textColor,
                fontSize = FLTheme.typography.agreementSpanText.fontSize,
            )
        ) {
            append(newReasons[3])
        }
    }

    // Because padding comes before background and clickable, the background and the touch target
    // cover only the area inside the top and bottom padding. A tap anywhere there runs the action,
    // not just a tap on the underlined part.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .withTestTag("flx_reward_bottom_sheet_terms")
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .padding(top = FLTheme.dimens.spacingMedium, bottom = FLTheme.dimens.spacingLarge)
            .background(FLTheme.colorSchemes.defaultScheme.backgroundColor, RectangleShape)
            .clickable(
                onClick = remember(context, urls, text, headerText, navigateToWebView) {
                    // remember keeps one action while its five keys stay equal; a change in any of
                    // them builds a new WebViewLinkAction on the next composition.
                    val linkAction = WebViewLinkAction(
                        context, urls, text,
                        headerText, navigateToWebView
                    )
                    // Wrapping invoke in a () -> Unit lambda gives clickable the function type it
                    // expects while reusing the remembered instance.
                    val onClick: () -> Unit = { linkAction.invoke() }
                    onClick
                }
            )
    ) {
        // Every appended part carries its own SpanStyle fontSize, which overrides the TextStyle
        // fontSize for those characters; the TextStyle still supplies the font family.
        androidx.compose.material3.Text(
            text = annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .semantics(
                    mergeDescendants = false,
                    properties = remember(context, headerText, navigateToWebView, urls) {
                        // text is neither passed here nor a key, so only changes to these four
                        // keys rebuild the properties; the trailing 4 is passed as given.
                        AgreementSemanticsHandler(
                            context,
                            headerText, navigateToWebView, urls, 4
                        )
                    }
                ),
            style = TextStyle(
                fontSize = TypographyTokens.agreementFontSize,
                fontFamily = FLTheme.typography.agreementText.fontFamily,
                lineHeight = FLTheme.typography.agreementText.lineHeight,
            ),
        )
    }
}
