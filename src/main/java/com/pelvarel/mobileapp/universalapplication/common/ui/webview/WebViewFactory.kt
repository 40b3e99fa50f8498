/*
 * Builds a full-size, transparent WebView with JavaScript and DOM storage on, for a host that
 * calls it as a (Context) -> WebView factory. Page events go to CustomWebChromeClient, which gets
 * the shared Boolean state. Load progress is written into the shared float state. URL loading
 * starts in a coroutine on the given scope, so the view is returned before any page is requested.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.webview

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WebViewFactory(
    private val state: MutableState<Boolean>,
    private val buildConfigValues: BuildConfigValues,
    private val scope: CoroutineScope,
    private val progress: MutableFloatState,
    private val accountViewModel: AccountViewModel,
    private val webViewData: WebViewData
) : (Context) -> WebView {
    /**
     * Each call creates a new WebView; apply configures that instance in place and returns it.
     */
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            // Set the layout parameters for the WebView
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Configure WebView settings
            settings.apply {
                // Wide viewport plus overview mode fits wide pages to the screen width; pinch zoom
                // stays on while the on-screen zoom buttons are hidden.
                javaScriptEnabled = true
                builtInZoomControls = true
                setDisplayZoomControls(false)
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
            }
            // Set the WebView background color to transparent
            setBackgroundColor(Color.TRANSPARENT)
            webViewClient = CustomWebChromeClient(state, this.context)
            // The qualified this is required because inside apply a bare progress would resolve to
            // the WebView's own Int progress property, not the shared float state.
            webChromeClient = WebViewProgressChromeClient(this@WebViewFactory.progress)
            // Load web view data asynchronously
            scope.launch {
                // this@apply passes the WebView itself. The launched work runs after invoke has
                // returned and is cancelled together with scope.
                collectRedirectUrl(accountViewModel, webViewData, view = this@apply)
            }
        }
    }
}
