package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetHeader
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel

/**
 * Content of the release terms sheet (TermsAndConditions): a header that closes the sheet, the terms as HTML whose
 * links open in the web view, and the agree button. Agreeing reports the sheet as no longer expanded
 * (onCallback(false)), which the sheet takes as the terms accepted.
 */
@Composable
internal fun BookmarkTermsContentScreen(
    onDismiss: () -> Unit,
    onCallback: (Boolean) -> Unit,
    bookmarksViewModel: ReleasesViewModel,
    onNavigateToWebViewScreen: (WebViewDataArgs) -> Unit,
    htmlText: String,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        BottomSheetHeader(getComposeLocalizedString(R.string.terms_and_conditions), false, true, onDismiss)
        Text(
            text = AnnotatedString.fromHtml(htmlText) { link ->
                (link as? LinkAnnotation.Url)?.let { onNavigateToWebViewScreen(WebViewDataArgs(WebViewData(it.url))) }
            },
            modifier = Modifier.padding(FLTheme.dimens.contentPadding),
        )
        PrimaryButton(
            text = getComposeLocalizedString(R.string.agree),
            modifier = Modifier.fillMaxWidth().padding(FLTheme.dimens.buttonPadding),
            onClick = { onCallback(false) },
        )
    }
}
