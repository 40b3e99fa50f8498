/*
 * Builds a web page screen: a top bar with a back action, then either an embedded WebView or a
 * one-time invalid URL toast, chosen by URLUtil.isValidUrl on the data's URL. The WebView
 * composable owns loading, progress and one-shot accessibility state and hands them, with the view
 * model and data, to WebViewFactory, which creates the Android view. collectRedirectUrl feeds
 * redirect URLs from the view model into a WebView by posting a RedirectRunnable for each one.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.webview

import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalBuildConfigValues
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@Composable
fun InvalidUrlToastMsg() {
    val context = LocalContext.current
    // Keyed on Unit, the toast fires once when this composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        context.showToast(
            getLocalizedString(AppResources.string.msg_not_a_valid_url, context),
            Toast.LENGTH_SHORT
        )
    }
}

@Composable
fun WebView(webViewData: WebViewData, accountViewModel: AccountViewModel = hiltViewModel()) {
    // Loading starts true so the progress bar shows from the first frame, before any progress is
    // reported.
    val isLoading = remember { mutableStateOf(true) }
    val estimatedProgress = remember { mutableFloatStateOf(0.0f) }
    val isAnnounceFocusSetFirstTime = remember { mutableStateOf(true) }
    // The remembered flag limits the accessibility announcement to the first composition; a null
    // accessibility text announces an empty string.
    if (isAnnounceFocusSetFirstTime.value) {
        val view = LocalView.current
        view.announceForAccessibility(webViewData.accessibilityText ?: "")
        isAnnounceFocusSetFirstTime.value = false
    }
    val resources = LocalBuildConfigValues.current
    val coroutineScope = rememberCoroutineScope()
    Column {
        if (isLoading.value) {
            LinearProgressIndicator(
                progress = estimatedProgress.value,
                modifier = Modifier.fillMaxWidth(),
                color = FLTheme.colors.palette.adobeAppId
            )
        }
        // The factory receives the same state objects the progress bar reads, so writes to them
        // from the view side recompose this column.
        AndroidView(
            factory = WebViewFactory(
                isLoading,
                resources,
                coroutineScope,
                estimatedProgress,
                accountViewModel,
                webViewData
            )
        )
    }
}

@Composable
fun WebViewScreen(
    webViewData: WebViewData,
    navigateBack: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        CentreAlignedTopBarComponent(
            title = webViewData.title ?: "",
            actions = arrayListOf(),
            subtitle = getComposeLocalizedString(
                AppResources.string.ic_content_description_back,
                arrayOf<Any>()
            ),
            showBack = true,
            onBackClick = navigateBack,
            textStyle = FLTheme.extendedTypography.topBarTitle
        )

        // An invalid URL never creates a WebView; the screen then shows only the top bar.
        if (URLUtil.isValidUrl(webViewData.url)) {
            WebView(webViewData)
        } else {
            InvalidUrlToastMsg()
        }
    }
}

internal suspend fun CoroutineScope.collectRedirectUrl(
    accountViewModel: AccountViewModel,
    webViewData: WebViewData,
    view: WebView
) {
    // collectLatest would cancel handling of an older value when a newer one arrives, but post
    // returns at once, so each emitted URL is still queued.
    accountViewModel.urlModifier.redirectUrl(webViewData.url)
        .collectLatest {
            // Posting moves the load onto the view's UI thread, and passing this scope lets the
            // runnable cancel it.
            view.post(
                RedirectRunnable(
                    webViewData = webViewData,
                    this,
                    view,
                    url = it
                )
            )
        }
}
