/*
 * Shows a fully expanded bottom sheet with a styled paragraph about the Colorado fee, in which one
 * underlined span opens a web page. ColoradoFeeBottomSheet wraps ColoradoFeeContent in
 * CommonBottomSheet. The content builds the paragraph from a five-part localized string array and
 * marks part four with a string annotation. Both touch taps on that span and the accessibility
 * click action go to the same web-view navigation through the callback, using
 * urls.coloradoWarranty and the department name as title.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedStringArray
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheet
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColoradoFeeBottomSheet(
        onDismiss: () -> Unit,
        callback: CheckoutNavigationCallback,
        urls: AppUrls,
        ) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height instead of
    // stopping at a half-expanded state. Dismiss requests are passed through to onDismiss.
    CommonBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        content = { ColoradoFeeContent(callback, urls) }
    )
}

@Composable
fun ColoradoFeeContent(callback: CheckoutNavigationCallback, urls: AppUrls) {
    // Padding comes before background in the chain, so the background colour fills only the area
    // inside the padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .padding(all = FLTheme.dimens.padding)
            .background(
                FLTheme.colorSchemes.colors.background,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        // The array must hold at least five entries, because indexes 0 to 4 are read below; a
        // shorter array throws during composition.
        val descriptionParts = getLocalizedStringArray(R.array.colorado_bottom_sheet_desc_array, context)
        val tag = getComposeLocalizedString(R.string.colorado_department_of_revenue_tag)
        val departmentOfRevenue = getComposeLocalizedString(R.string.generic_colorado_department_of_revenue)
        val annotatedString = buildAnnotatedString {
            withStyle(style = SpanStyle(color = FLTheme.colorSchemes.colors.primaryText)) {
                append("${descriptionParts[0]}")
            }
            // Part one is the only bold segment; parts zero, two and four share the plain
            // primary-text style.
            withStyle(style = SpanStyle(color = FLTheme.colorSchemes.colors.primaryText, fontWeight = FontWeight.Bold)) {
                append("${descriptionParts[1]}")
            }
            withStyle(style = SpanStyle(color = FLTheme.colorSchemes.colors.primaryText)) {
                append("${descriptionParts[2]}")
            }
            // The annotation opened here and closed by pop() covers only part three, so only the
            // underlined text carries the tag. For example, if parts zero to two total 40
            // characters and part three has 20, only offsets 40 to 59 are tappable.
            pushStringAnnotation(tag, departmentOfRevenue)
            withStyle(style = SpanStyle(color = FLTheme.colorSchemes.colors.primaryText,textDecoration = TextDecoration.Underline)) {
                append("${descriptionParts[3]}")
            }
            pop()
            withStyle(style = SpanStyle(color = FLTheme.colorSchemes.colors.primaryText)) {
                append("${descriptionParts[4]}")
            }
        }
        ClickableText(
            modifier = Modifier.fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    // Lets accessibility services open the linked page directly
                    onClick(label = departmentOfRevenue) {
                        callback.onNavigateWebView(context, departmentOfRevenue, urls.coloradoWarranty)
                        // Returning true reports the accessibility action as handled.
                        true
                    }
                },
            text = annotatedString,
            style = FLTheme.typography.body,
            onClick = { offset ->
                annotatedString.getStringAnnotations(tag, offset, offset).firstOrNull()?.let {
                    // Querying with the same start and end offset returns annotations that cover
                    // the tapped character; taps outside the underlined span find none and do
                    // nothing.
                    callback.onNavigateWebView(context, departmentOfRevenue, urls.coloradoWarranty)
                }
            },
        )
    }
}

/** Opens the page in the app's web view, titled with the link's text. */
private fun CheckoutNavigationCallback.onNavigateWebView(context: Context, title: String, url: String) =
    navigateToWebView(WebViewDataArgs(WebViewData(url, title, title)))
